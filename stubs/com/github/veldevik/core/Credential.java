// Stand-in for the binding's credential: user/password or an in-memory SSH key, handed to JGit transports.
package com.github.veldevik.core;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.List;
import org.apache.sshd.common.NamedResource;
import org.apache.sshd.common.config.keys.FilePasswordProvider;
import org.apache.sshd.common.util.security.SecurityUtils;
import org.eclipse.jgit.api.TransportCommand;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.transport.SshTransport;
import org.eclipse.jgit.transport.UsernamePasswordCredentialsProvider;
import org.eclipse.jgit.transport.sshd.ServerKeyDatabase;
import org.eclipse.jgit.transport.sshd.SshdSessionFactory;
import org.eclipse.jgit.transport.sshd.SshdSessionFactoryBuilder;

public class Credential {
    public static final int USERPASS_PLAINTEXT = 1;
    public static final int SSH_MEMORY = 64;

    public interface AcquireCb {
        Credential accept(String url, String usernameFromUrl, int allowedTypes);
    }

    public final int type;
    public final String username;
    public final String password;
    public final String publicKey;
    public final String privateKey;

    private Credential(int type, String username, String password, String publicKey, String privateKey) {
        this.type = type;
        this.username = username;
        this.password = password;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public static Credential userpassPlaintextNew(String username, String password) {
        return new Credential(USERPASS_PLAINTEXT, username, password, null, null);
    }

    public static Credential sshKeyMemoryNew(String username, String publicKey, String privateKey, String passphrase) {
        return new Credential(SSH_MEMORY, username, passphrase, publicKey, privateKey);
    }

    /** JGit's provider for a user/password credential. */
    CredentialsProvider provider() {
        return new UsernamePasswordCredentialsProvider(this.username, this.password == null ? "" : this.password);
    }

    /** Hands this credential to a fetch, push or clone: user/password to its provider, an SSH key to JGit's ssh transport. */
    <C extends TransportCommand<C, ?>> C applyTo(C command) {
        if (this.type != SSH_MEMORY) {
            return command.setCredentialsProvider(provider());
        }
        // no ssh config, known hosts or key files are read: home and ssh folder are only place holders
        File home = new File(System.getProperty("java.io.tmpdir"));
        SshdSessionFactory factory = new SshdSessionFactoryBuilder()
                .setHomeDirectory(home)
                .setSshDirectory(home)
                .setConfigStoreFactory((h, config, user) -> null)
                .setDefaultKeysProvider(dir -> keys())
                .setPreferredAuthentications("publickey")
                .setServerKeyDatabase((h, dir) -> ACCEPT_ANY_HOST)
                .build(null);
        return command.setTransportConfigCallback(t -> {
            if (t instanceof SshTransport) {
                ((SshTransport) t).setSshSessionFactory(factory);
            }
        });
    }

    /** The private key's pairs, decrypted with the passphrase. */
    private Iterable<KeyPair> keys() {
        try {
            return SecurityUtils.loadKeyPairIdentities(null, NamedResource.ofName("key"),
                    new ByteArrayInputStream(this.privateKey.getBytes(StandardCharsets.UTF_8)), FilePasswordProvider.of(this.password));
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    /** The binding checks no host keys. */
    private static final ServerKeyDatabase ACCEPT_ANY_HOST = new ServerKeyDatabase() {
        @Override
        public List<PublicKey> lookup(String connectAddress, InetSocketAddress remoteAddress, Configuration config) {
            return List.of();
        }

        @Override
        public boolean accept(String connectAddress, InetSocketAddress remoteAddress, PublicKey serverKey, Configuration config, CredentialsProvider provider) {
            return true;
        }
    };

    /** The handle of this object in the binding's table. */
    public long getRawPointer() {
        return CAutoCloseable.put(this);
    }
}

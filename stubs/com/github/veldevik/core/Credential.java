// Stand-in for the binding's credential: user/password or an in-memory SSH key, handed to JGit transports.
package com.github.veldevik.core;

import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.transport.UsernamePasswordCredentialsProvider;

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

    /** JGit's provider for a user/password credential; an SSH key gives its user and passphrase. */
    CredentialsProvider provider() {
        return new UsernamePasswordCredentialsProvider(this.username, this.password == null ? "" : this.password);
    }

    /** The handle of this object in the binding's table. */
    public long getRawPointer() {
        return CAutoCloseable.put(this);
    }
}

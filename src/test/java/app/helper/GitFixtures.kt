package app.helper

import com.github.veldevik.core.Repository
import java.io.File
import java.security.PublicKey
import org.apache.sshd.common.config.keys.KeyUtils
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.command.AbstractCommandSupport
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.eclipse.jgit.storage.file.FileRepositoryBuilder
import org.eclipse.jgit.transport.ReceivePack
import org.eclipse.jgit.transport.UploadPack

/** Repos for the git tests: one-file commits, and a bare remote seeded with one commit on main. */
object GitFixtures {
    fun commitFile(repo: Repository, path: String, text: String, msg: String = "add $path") {
        File(repo.workdir(), path).writeText(text)
        Libgit2Helper.stageFiles(repo, listOf(path))
        Libgit2Helper.createCommit(repo, msg, "Tester", "t@example.com")
    }

    /** The git CLI's output for args, run in dir, trimmed. */
    fun git(dir: File, vararg args: String): String {
        val p = ProcessBuilder(listOf("git") + args).directory(dir).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        p.waitFor()
        return out.trim()
    }

    /** root/remote.git with a.txt ("one\n") on main, pushed from root/seed; returns its path and the open seed repo. */
    fun seededRemote(root: File): Pair<String, Repository> {
        val bare = File(root, "remote.git").path
        Repository.init(bare, true).use { it.setHead("refs/heads/main") }
        val seed = Repository.init(File(root, "seed").path, false)
        seed.setHead("refs/heads/main")
        commitFile(seed, "a.txt", "one\n", "first")
        Libgit2Helper.addRemote(seed, "origin", bare)
        Libgit2Helper.push(seed, "origin", listOf("refs/heads/main:refs/heads/main"), null)
        return Pair(bare, seed)
    }

    /** An ssh server on 127.0.0.1 at a free port, serving the repos under root through JGit's upload and receive packs to the holder of key. */
    fun sshGitServer(root: File, key: PublicKey): SshServer = SshServer.setUpDefaultServer().apply {
        host = "127.0.0.1"
        keyPairProvider = SimpleGeneratorHostKeyProvider()
        setPublickeyAuthenticator { _, k, _ -> KeyUtils.compareKeys(k, key) }
        setCommandFactory { _, line ->
            object : AbstractCommandSupport(line, null) {
                override fun run() {
                    val (verb, path) = line.split(' ', limit = 2)
                    FileRepositoryBuilder().setGitDir(File(root, path.trim('\'', '/'))).build().use {
                        if (verb == "git-upload-pack") UploadPack(it).upload(inputStream, outputStream, errorStream)
                        else ReceivePack(it).receive(inputStream, outputStream, errorStream)
                    }
                    onExit(0)
                }
            }
        }
        start()
    }
}

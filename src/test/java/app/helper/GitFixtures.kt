package app.helper

import com.github.veldevik.core.Repository
import java.io.File

/** Repos for the git tests: one-file commits, and a bare remote seeded with one commit on main. */
object GitFixtures {
    fun commitFile(repo: Repository, path: String, text: String, msg: String = "add $path") {
        File(repo.workdir(), path).writeText(text)
        Libgit2Helper.stageFiles(repo, listOf(path))
        Libgit2Helper.createCommit(repo, msg, "Tester", "t@example.com")
    }

    /** The git CLI's output for args, run in dir, trimmed. */
    fun git(dir: File, vararg args: String): String =
        ProcessBuilder(listOf("git") + args).directory(dir).redirectErrorStream(true).start().inputStream.bufferedReader().readText().trim()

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
}

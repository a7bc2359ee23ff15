/*
 * Drives Libgit2Helper against real repos in a temporary folder, with no Android runtime. Each
 * test first calls remoteAndClone, which pushes one commit on main from a seed repo into a bare
 * remote and clones it. The test then works the helpers on that clone: status, staging, commits
 * and log paging, pull and push, branches, tags and fetch settings, conflicting merge, cherry-pick
 * and rebase with abort and continue, resets and stash, submodules, and diffs and patches. Results
 * are judged by hasError, msg and data, and the repo by its state and files.
 */
package app.helper

import com.github.veldevik.core.Apply
import com.github.veldevik.core.Branch
import com.github.veldevik.core.Repository
import com.github.veldevik.core.Reset
import com.github.veldevik.core.Commit
import com.github.veldevik.core.Revwalk
import com.github.veldevik.core.Status
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class Libgit2HelperTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val h = Libgit2Helper
    private val user = "Tester"
    private val mail = "t@example.com"

    /**
     * Creates missing parent folders first, so paths in subfolders can be written.
     */
    private fun write(repo: Repository, path: String, text: String) = File(repo.workdir(), path).apply { parentFile.mkdirs() }.writeText(text)

    private fun read(repo: Repository, path: String) = File(repo.workdir(), path).readText()

    /**
     * Stages every path the worktree reports as changed and commits it. On error it fails the test
     * with the helper's message; otherwise it returns the new commit's id as text.
     */
    private fun commitAll(repo: Repository, msg: String): String {
        h.stageFiles(repo, h.getWorktreeChanges(repo).map { it.first })
        val ret = h.createCommit(repo, msg, user, mail)
        assertFalse(ret.msg, ret.hasError())
        return ret.data.toString()
    }

    /** A bare remote at "remote.git" holding one commit on main, and a clone of it at dir. */
    private fun remoteAndClone(dir: String): Pair<String, Repository> {
        val bare = File(tmp.root, "remote.git").path
        // HEAD is pointed at refs/heads/main while the repo is still empty, so the seed's first
        // commit and the bare remote's HEAD both use main.
        Repository.init(bare, true).use { it.setHead("refs/heads/main") }
        val seed = Repository.init(File(tmp.root, "seed").path, false)
        seed.setHead("refs/heads/main")
        write(seed, "a.txt", "one\n")
        commitAll(seed, "first")
        h.addRemote(seed, "origin", bare)
        h.push(seed, "origin", listOf("refs/heads/main:refs/heads/main"), null)
        seed.close()
        return Pair(bare, clone(bare, dir))
    }

    private fun clone(bare: String, dir: String): Repository {
        val repo = h.cloneRepo(bare, File(tmp.root, dir).path, "main", 0, false, false, null)
        repo.config().setString("user.name", user)
        repo.config().setString("user.email", mail)
        return repo
    }

    @Test
    fun cloneStatusStageCommitLogPullPush() {
        val (bare, repo) = remoteAndClone("work")
        assertEquals("one\n", read(repo, "a.txt"))
        assertEquals("refs/remotes/origin/main", h.getUpstreamOfBranch(repo, "main"))

        write(repo, "a.txt", "two\n")
        write(repo, "b.txt", "new\n")
        // The worktree list reports the modified and new files by their worktree flags; once
        // staged, the same paths carry index flags.
        assertEquals(listOf("a.txt" to Status.WT_MODIFIED, "b.txt" to Status.WT_NEW), h.getWorktreeChanges(repo))
        h.stageFiles(repo, listOf("a.txt", "b.txt"))
        assertEquals(listOf("a.txt" to Status.INDEX_MODIFIED, "b.txt" to Status.INDEX_NEW), h.getIndexChanges(repo))
        h.unstageFiles(repo, listOf("b.txt"))
        // Unstaging b.txt only removes it from the index; it stays in the worktree, so commitAll
        // below commits both files.
        assertEquals(listOf("a.txt"), h.getIndexChanges(repo).map { it.first })

        assertTrue(h.createCommit(repo, " ", user, mail).hasError())
        commitAll(repo, "second")
        // amend replaces the last commit, so the log holds two commits with the amended one on
        // top.
        val amended = h.createCommit(repo, "second, amended", user, mail, amend = true)
        val log = h.getCommitList(repo, null, 10)
        assertEquals(listOf("second, amended", "first"), log.map { it.summary() })
        assertEquals(amended.data, log[0].id())
        Revwalk.create(repo).use { walk ->
            walk.sorting(Revwalk.SORT_TIME)
            walk.push(log[0].id())
            val page = mutableListOf<Commit>()
            // A page size of 1 takes only the newest commit and returns where the walk stopped.
            val next = runBlocking { h.walkCommits(repo, walk, "r", page, 1, null, null, 0, "", null, null) }
            assertEquals(listOf("second, amended"), page.map { it.summary() })
            // Resuming from next with the filter "FIR" appends "first" to the same list, so the
            // page is added to, not replaced.
            runBlocking { h.walkCommits(repo, walk, "r", page, 5, null, null, 0, "FIR", null, next) }
            assertEquals(listOf("second, amended", "first"), page.map { it.summary() })
        }
        // Both files changed in the amended commit; b.txt is included because commitAll staged it
        // again.
        assertEquals(listOf("a.txt", "b.txt"), h.getDiffPaths(h.getDiffOfTwoCommits(repo, "HEAD~1", "HEAD")))

        h.pushCurrentBranch(repo, "origin", false, null)
        val other = clone(bare, "other")
        assertEquals("two\n", read(other, "a.txt"))
        write(other, "c.txt", "c\n")
        commitAll(other, "third")
        h.pushCurrentBranch(other, "origin", false, null)

        // other pushed "third" on top of what repo pushed, so this pull only has to move repo
        // forward.
        val pulled = h.pull(repo, "origin", null, false, user, mail)
        assertFalse(pulled.msg, pulled.hasError())
        assertEquals("c\n", read(repo, "c.txt"))
        assertEquals("third", h.getHeadCommit(repo).data!!.summary())
    }

    @Test
    fun branchesTagsRemotes() {
        val (bare, repo) = remoteAndClone("work")
        assertFalse(h.createLocalBranch(repo, "dev", "HEAD").hasError())
        assertFalse(h.checkoutLocalBranch(repo, "dev").hasError())
        assertEquals("dev", h.getCurrentBranchShortName(repo))
        write(repo, "d.txt", "dev\n")
        commitAll(repo, "on dev")
        // dev is pushed and fetched first, so origin/dev exists for the upstream to point at.
        h.push(repo, "origin", listOf("refs/heads/dev:refs/heads/dev"), null)
        h.fetchRemote(repo, "origin", null)
        h.setUpstreamForBranch(repo, "dev", "origin/dev")
        assertEquals("refs/remotes/origin/dev", h.getUpstreamOfBranch(repo, "dev"))

        // the checked out branch can't go; after a checkout of main it can
        assertTrue(h.deleteLocalBranch(repo, "dev").hasError())
        write(repo, "d.txt", "local\n")
        // d.txt is tracked on dev but not on main and has local edits, so a plain checkout is
        // refused and a forced one drops the file.
        assertTrue(h.checkoutLocalBranch(repo, "main").hasError())
        assertFalse(h.checkoutLocalBranch(repo, "main", force = true).hasError())
        assertFalse(File(repo.workdir(), "d.txt").exists())
        assertFalse(h.deleteLocalBranch(repo, "dev").hasError())
        assertEquals(listOf("main"), h.getBranchList(repo, Branch.BranchType.LOCAL))

        h.createTag(repo, "v1", "HEAD", null, user, mail)
        // a taken name fails and leaves the tag, even on a fast-forward
        assertTrue(h.createTag(repo, "v1", "origin/dev", null, user, mail).hasError())
        assertEquals(h.resolveCommitByRev(repo, "main")!!.id(), h.resolveCommitByRev(repo, "v1")!!.id())
        // The fourth argument carries a message for v2, where v1 had none.
        h.createTag(repo, "v2", "HEAD", "release 2", user, mail)
        h.pushTags(repo, "origin", listOf("v1", "v2"), null)
        // The callback fires only for the tag that doesn't exist; v1 is still deleted.
        h.delTags(repo, listOf("v1", "nope")) { name, _ -> assertEquals("nope", name) }
        assertEquals(listOf("v2"), h.getTagList(repo))
        // Deleting is local, so the remote keeps both pushed tags.
        Repository.open(bare).use { assertEquals(listOf("v1", "v2"), h.getTagList(it)) }

        val mirror = Repository.init(File(tmp.root, "mirror").path, false)
        h.addRemote(mirror, "up", bare)
        // With 2 and a blank branch name the call reports an error.
        assertTrue(h.revparseSetOdbObj(mirror.config(), 2, "up", " ", null).hasError())
        // With 1 and "dev" the next fetch brings only dev; with 0 and "*" a later fetch brings
        // every branch.
        h.revparseSetOdbObj(mirror.config(), 1, "up", "dev", null)
        h.fetchRemote(mirror, "up", null)
        assertEquals(listOf("up/dev"), h.getBranchList(mirror, Branch.BranchType.REMOTE))
        h.revparseSetOdbObj(mirror.config(), 0, "up", "*", null)
        h.fetchRemote(mirror, "up", null)
        assertEquals(listOf("up/dev", "up/main"), h.getBranchList(mirror, Branch.BranchType.REMOTE))
        assertEquals(bare, h.resolveRemote(mirror, "up")!!.url())
    }

    @Test
    fun mergeRebaseCherrypickWithConflicts() {
        val (_, repo) = remoteAndClone("work")
        // side starts at the seed commit, before main's change, so both branches edit the single
        // line of a.txt.
        h.createLocalBranch(repo, "side", "HEAD")
        write(repo, "a.txt", "main\n")
        commitAll(repo, "main change")
        h.checkoutLocalBranch(repo, "side")
        write(repo, "a.txt", "side\n")
        val sideCommit = commitAll(repo, "side change")
        h.checkoutLocalBranch(repo, "main")
        // compare returns the commits only on main, then the commits only on side.
        val (ahead, behind) = h.compare(repo, "main", "side", "r", null)
        assertEquals(listOf("main change") to listOf("side change"), ahead.map { it.summary() } to behind.map { it.summary() })

        // The conflicting merge returns an error but leaves the repo mid-merge, ready for abort or
        // continue.
        assertTrue(h.mergeOneHead(repo, "side", user, mail).hasError())
        assertEquals(Repository.StateT.MERGE, repo.state())
        assertFalse(h.mergeAbort(repo).hasError())
        assertEquals(Repository.StateT.NONE, repo.state())
        assertEquals("main\n", read(repo, "a.txt"))

        h.mergeOneHead(repo, "side", user, mail)
        // While the merge is unresolved, a plain commit is refused.
        assertTrue(h.createCommit(repo, "too early", user, mail).hasError())
        write(repo, "a.txt", "both\n")
        h.stageFiles(repo, listOf("a.txt"))
        assertFalse(h.mergeContinue(repo, "merged", user, mail).hasError())
        // mergeContinue makes a merge commit with one parent per branch.
        assertEquals(2, h.getHeadCommit(repo).data!!.parentCount())
        assertEquals(Repository.StateT.NONE, repo.state())

        // Dropping the merge commit puts main back on its own change for the cherry-pick.
        h.resetToRevspec(repo, "HEAD~1", Reset.ResetT.HARD)
        assertTrue(h.cherrypick(repo, sideCommit, user, mail).hasError())
        assertEquals(Repository.StateT.CHERRYPICK, repo.state())
        assertFalse(h.cherrypickAbort(repo).hasError())
        assertTrue(h.cherrypick(repo, sideCommit, user, mail).hasError())
        write(repo, "a.txt", "picked\n")
        h.stageFiles(repo, listOf("a.txt"))
        // The continued pick keeps the picked commit's summary.
        assertFalse(h.cherrypickContinue(repo, "", user, mail).hasError())
        assertEquals("side change", h.getHeadCommit(repo).data!!.summary())
        h.resetToRevspec(repo, "HEAD~1", Reset.ResetT.HARD)

        h.checkoutLocalBranch(repo, "side")
        // Rebasing side onto main conflicts on a.txt and leaves a rebase in progress.
        assertTrue(h.rebase(repo, "main").hasError())
        assertEquals(Repository.StateT.REBASE_MERGE, repo.state())
        assertFalse(h.rebaseAbort(repo).hasError())
        assertEquals("side\n", read(repo, "a.txt"))
        h.rebase(repo, "main")
        write(repo, "a.txt", "rebased\n")
        h.stageFiles(repo, listOf("a.txt"))
        assertFalse(h.rebaseContinue(repo).hasError())
        // The result is linear: side's change now sits on main's, over the seed commit.
        assertEquals(listOf("side change", "main change", "first"), h.getCommitList(repo, null, 5).map { it.summary() })
    }

    @Test
    fun resetAndStash() {
        val (_, repo) = remoteAndClone("work")
        write(repo, "a.txt", "two\n")
        commitAll(repo, "second")
        // A soft reset moves HEAD back but keeps the change staged. The mixed reset to HEAD below
        // then unstages it and leaves the file as it is.
        h.resetToRevspec(repo, "HEAD~1", Reset.ResetT.SOFT)
        assertEquals(listOf("a.txt"), h.getIndexChanges(repo).map { it.first })
        h.resetToRevspec(repo, "HEAD", Reset.ResetT.MIXED)
        assertEquals(emptyList<Any>(), h.getIndexChanges(repo))
        assertEquals("two\n", read(repo, "a.txt"))
        h.resetToRevspec(repo, "HEAD", Reset.ResetT.HARD)
        assertEquals("one\n", read(repo, "a.txt"))
        assertTrue(h.resetToRevspec(repo, "nosuch", Reset.ResetT.HARD).hasError())

        write(repo, "a.txt", "stashed\n")
        assertFalse(h.stashSave(repo, user, mail, "wip").hasError())
        assertEquals("one\n", read(repo, "a.txt"))
        // With nothing changed there is nothing to stash, so this save fails and the list still
        // has one entry.
        assertTrue(h.stashSave(repo, user, mail, "nothing").hasError())
        assertEquals(1, h.stashList(repo).size)
        // Applying leaves the entry in the list; only the drop below removes it.
        h.stashApply(repo, 0)
        assertEquals("stashed\n", read(repo, "a.txt"))
        h.stashDrop(repo, 0)
        assertEquals(0, h.stashList(repo).size)
    }

    @Test
    fun submodules() {
        val (bare, repo) = remoteAndClone("work")
        // The bare remote serves as the submodule's source, checked out at lib.
        h.addSubmodule(repo, bare, "lib")
        commitAll(repo, "add lib")
        assertEquals(listOf("lib"), h.getSubmoduleNameList(repo))
        val sm = com.github.veldevik.core.Submodule.lookup(repo, "lib")
        assertEquals(bare, sm.url())

        // The copy is cloned from the work repo, so it has the submodule's entry but not its files
        // until updateSubmodule runs.
        val copy = clone(File(tmp.root, "work").path, "copy")
        assertFalse(File(copy.workdir(), "lib/a.txt").exists())
        h.updateSubmodule(copy, listOf("lib"), true, null)
        assertEquals("one\n", File(copy.workdir(), "lib/a.txt").readText())
        assertTrue(h.isValidGitRepo(File(copy.workdir(), "lib").path))
    }

    @Test
    fun diffAndPatch() {
        val (_, repo) = remoteAndClone("work")
        write(repo, "a.txt", "one\nadded\n")
        write(repo, "n.txt", "staged\n")
        h.stageFiles(repo, listOf("n.txt"))
        val wt = h.getWorktreeDiff(repo)
        // n.txt matches between index and worktree, so only a.txt is in the worktree diff, while
        // the index diff holds only n.txt.
        assertEquals(listOf("a.txt"), h.getDiffPaths(wt))
        assertTrue(h.getPatchText(wt, 0).contains("+added"))
        assertEquals(listOf("n.txt"), h.getDiffPaths(h.getIndexDiff(repo)))

        val patch = File(tmp.root, "a.patch")
        h.savePatchToFile(wt, patch)
        // The patch is saved before the reset, so the change can be brought back from the file
        // alone.
        h.resetToRevspec(repo, "HEAD", Reset.ResetT.HARD)
        assertEquals("one\n", read(repo, "a.txt"))
        assertFalse(h.applyPatchFromFile(repo, patch, Apply.LocationT.WORKDIR).hasError())
        assertEquals("one\nadded\n", read(repo, "a.txt"))
        // Unlike resetToRevspec, which returns an error result, an unknown revision here gives
        // null.
        assertNull(h.resolveCommitByRev(repo, "nosuch"))
    }

    @Test
    fun aPatchThatDoesNotFitLeavesTheIndexAndTheWorkTreeAsTheyWere() {
        val (_, repo) = remoteAndClone("work")
        write(repo, "z.txt", "z\n")
        commitAll(repo, "z")
        write(repo, "a.txt", "one\nadded\n")
        write(repo, "z.txt", "z\nmore\n")
        val patch = File(tmp.root, "a.patch")
        h.savePatchToFile(h.getWorktreeDiff(repo), patch)
        // The patch now holds hunks for a.txt and z.txt made against the committed files.
        h.resetToRevspec(repo, "HEAD", Reset.ResetT.HARD)
        // a.txt's hunk fits, z.txt's does not
        write(repo, "z.txt", "other\n")
        h.stageFiles(repo, listOf("z.txt"))
        // The git command line records the status independently of the helper, for comparison
        // after each failed apply.
        val status = GitFixtures.git(repo.workdir()!!, "status", "--short")
        // Every apply location must refuse the whole patch: the message names the failing hunk,
        // and neither the status nor the files change, so a.txt's fitting hunk isn't applied
        // either.
        for (location in Apply.LocationT.values()) {
            assertTrue(h.applyPatchFromFile(repo, patch, location).msg.contains("Hunk cannot be applied"))
            assertEquals(status, GitFixtures.git(repo.workdir()!!, "status", "--short"))
            assertEquals(listOf("one\n", "other\n"), listOf(read(repo, "a.txt"), read(repo, "z.txt")))
        }
    }
}

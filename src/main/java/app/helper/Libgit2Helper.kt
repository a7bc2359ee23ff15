package app.helper

import android.content.Context
import android.util.Log
import app.callbacks.CredentialFactory
import app.callbacks.DbContainer
import app.config.CODE_ONE
import app.config.DATE_TIME_FORMAT
import app.config.ZERO_OID
import app.data.RepoEntity
import app.data.repository.CredentialRepository
import app.data.repository.RemoteRepository
import app.data.repository.matchCredential
import app.notify.ChangeList
import app.settings.AppSettings
import app.settings.RemoteSource
import com.github.veldevik.core.AnnotatedCommit
import com.github.veldevik.core.Apply
import com.github.veldevik.core.Branch
import com.github.veldevik.core.Checkout
import com.github.veldevik.core.Cherrypick
import com.github.veldevik.core.Clone
import com.github.veldevik.core.Commit
import com.github.veldevik.core.Config
import com.github.veldevik.core.Credential
import com.github.veldevik.core.Diff
import com.github.veldevik.core.Index
import com.github.veldevik.core.Merge
import com.github.veldevik.core.Oid
import com.github.veldevik.core.Patch
import com.github.veldevik.core.Rebase
import com.github.veldevik.core.Remote
import com.github.veldevik.core.Repository
import com.github.veldevik.core.Reset
import com.github.veldevik.core.Revwalk
import com.github.veldevik.core.Signature
import com.github.veldevik.core.Stash
import com.github.veldevik.core.Status
import com.github.veldevik.core.Submodule
import com.github.veldevik.core.Tag
import com.github.veldevik.core.Tree
import app.ui.compose.commitInfo
import k6.CredentialEntity
import java.io.File
import java.time.ZoneOffset
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The app's git layer on the libgit2 binding. Callers also know it as GitRevisions, GitHelper,
 * RepoHelper and the git half of ResourceUtils.
 */
object Libgit2Helper {
    @JvmField
    val instance = this

    private fun remoteCallbacks(credential: Credential?): Remote.Callbacks {
        val cbs = Remote.Callbacks()
        if (credential != null) {
            cbs.setCredAcquireCb { _, _, _ -> credential }
        }
        return cbs
    }

    private fun fetchOptions(credential: Credential?, depth: Int = 0): Remote.FetchOptions {
        val opts = Remote.FetchOptions()
        opts.callbacks = remoteCallbacks(credential)
        opts.depth = depth
        return opts
    }

    fun getShortOidStrByFull(oidStr: String): String = if (oidStr.length > 7) oidStr.substring(0, 7) else oidStr

    /** A commit page's title: [text], then the file [path] it is about (only its name when [shortName]). */
    fun commitTitle(path: String, text: String, shortName: Boolean): String =
        if (path.isEmpty()) text else text + ": " + (if (shortName) java.io.File(path).name else path)

    fun getDateTimeStrOfCommit(commit: Commit, settings: AppSettings?): String {
        return DATE_TIME_FORMAT.format(commit.time().atOffset(ZoneOffset.ofTotalSeconds(commit.timeOffset() * 60)))
    }

    fun formatAuthor(username: String, email: String): String = "$username <$email>"

    fun joinRevisions(left: String, right: String): String = "$left..$right"

    @JvmStatic
    fun compareLabel(left: String, right: String): String = joinRevisions(left, right)

    @JvmStatic
    fun formatRevision(owner: String, repo: String): String = formatAuthor(owner, repo)

    fun isValidGitRepo(path: String): Boolean {
        return try {
            Repository.open(path).use { true }
        } catch (e: Exception) {
            false
        }
    }

    fun resolveRemote(repo: Repository, remoteName: String): Remote? = Remote.lookup(repo, remoteName)

    /**
     * Whether the remote's push url (else its url) needs no credential, being a local path or a
     * file:// url; else the saved credential linked to its domain, if any.
     */
    fun getCredentialMatchInfo(remote: Remote): Pair<Boolean, List<CredentialEntity>> {
        val url = remote.pushurl()?.ifBlank { null } ?: remote.url()
        if (url.startsWith("file://") || url.startsWith("/") || !url.contains("://") && !url.contains(':')) {
            return Pair(true, emptyList())
        }
        return Pair(false, listOfNotNull(DbContainer.credentialRepository.matchCredential("match_by_domain", url, false, "")))
    }

    // clone

    fun cloneRepo(
        url: String,
        path: String,
        branch: String?,
        depth: Int,
        singleBranch: Boolean,
        recursive: Boolean,
        credential: Credential?,
    ): Repository {
        val opts = Clone.Options.defaultOpts()
        opts.checkoutBranch = branch?.ifBlank { null }
        opts.singleBranch = singleBranch
        opts.recursive = recursive
        opts.fetchOpts = fetchOptions(credential, depth)
        return Clone.cloneRepo(url, path, opts)
    }

    // status, index

    fun getStatusList(repo: Repository): Status.StatusList = Status.StatusList.listNew(repo)

    /** Entries of the list with any of the given status bits, as (path, bits). */
    fun getStatusEntries(statusList: Status.StatusList, mask: Int): List<Pair<String, Int>> {
        val out = mutableListOf<Pair<String, Int>>()
        for (i in 0 until statusList.entryCount()) {
            val e = statusList.byIndex(i)
            if (e.status and mask != 0) {
                out.add(Pair(e.path, e.status))
            }
        }
        return out
    }

    /** fromTo CODE_ONE gives the work tree side (against the index), anything else the index side (against HEAD). */
    fun getStatusEntries(repo: Repository, statusList: Status.StatusList, repoId: String, fromTo: String): List<Pair<String, Int>> {
        val mask = if (fromTo == CODE_ONE) {
            Status.WT_NEW or Status.WT_MODIFIED or Status.WT_DELETED or Status.CONFLICTED
        } else {
            Status.INDEX_NEW or Status.INDEX_MODIFIED or Status.INDEX_DELETED
        }
        return getStatusEntries(statusList, mask)
    }

    fun getWorktreeChanges(repo: Repository) = getStatusEntries(
        getStatusList(repo),
        Status.WT_NEW or Status.WT_MODIFIED or Status.WT_DELETED or Status.CONFLICTED
    )

    fun getIndexChanges(repo: Repository) = getStatusEntries(
        getStatusList(repo),
        Status.INDEX_NEW or Status.INDEX_MODIFIED or Status.INDEX_DELETED
    )

    /** Stages a path; a path whose file is gone is staged as deleted. */
    fun addToIndex(index: Index, relativePath: String, fullPath: String) {
        if (File(fullPath).exists()) {
            index.add(relativePath)
        } else {
            index.removeByPath(relativePath)
        }
    }

    fun stageFiles(repo: Repository, relativePaths: List<String>) {
        val workdir = repo.workdir()!!
        val index = repo.index()
        for (p in relativePaths) {
            addToIndex(index, p, File(workdir, p).path)
        }
        index.write()
    }

    /** Puts the index entries of the paths back to HEAD (or removes them on an unborn branch). */
    fun unstageFiles(repo: Repository, relativePaths: List<String>) {
        val head = repo.revparseSingle("HEAD")
        if (head == null) {
            val index = repo.index()
            relativePaths.forEach { index.removeByPath(it) }
            index.write()
        } else {
            Reset.resetDefault(repo, head, relativePaths)
        }
    }

    // commit, log

    fun getHeadCommit(repo: Repository): Ret<Commit?> {
        return try {
            val head = repo.revparseSingle("HEAD") ?: return Ret.error("repo has no commit")
            Ret.success(Commit.lookup(repo, head))
        } catch (e: Exception) {
            Ret.error("resolve HEAD err: ${e.localizedMessage}", e)
        }
    }

    /**
     * Commits the index. In a merge the MERGE_HEAD commits are added as parents, in a cherry-pick
     * the picked commit's author is kept; both states are cleaned up after. Amend replaces HEAD,
     * keeping its parents, and a blank message then keeps HEAD's message.
     */
    fun createCommit(repo: Repository, msg: String, username: String, email: String, amend: Boolean = false): Ret<Oid?> {
        return try {
            val index = repo.index()
            if (index.hasConflicts()) {
                return Ret.error("index has conflicts, resolve them first")
            }
            val state = repo.state()
            if (amend && state != Repository.StateT.NONE) {
                return Ret.error("can't amend while repo state is ${state.name}")
            }
            val tree = Tree.lookup(repo, index.writeTree())
            val committer = signature(repo, username, email)
            var author = committer
            val headOid = repo.revparseSingle("HEAD")
            val parents = mutableListOf<Commit>()
            var message = msg
            if (amend) {
                val head = Commit.lookup(repo, headOid ?: return Ret.error("no commit to amend"))
                for (i in 0 until head.parentCount()) {
                    parents.add(head.parent(i))
                }
                author = head.author()
                if (message.isBlank()) {
                    message = head.message()
                }
            } else {
                if (headOid != null) {
                    parents.add(Commit.lookup(repo, headOid))
                }
                if (state == Repository.StateT.MERGE) {
                    repo.mergeHeads().forEach { parents.add(Commit.lookup(repo, it)) }
                    if (message.isBlank()) {
                        message = repo.jgit().readMergeCommitMsg() ?: ""
                    }
                } else if (state == Repository.StateT.CHERRYPICK) {
                    val picked = Commit.lookup(repo, repo.cherrypickHead())
                    author = picked.author()
                    if (message.isBlank()) {
                        message = picked.message()
                    }
                }
            }
            if (message.isBlank()) {
                return Ret.error("commit msg is empty")
            }
            val oid = Commit.create(repo, if (amend) null else "HEAD", author, committer, null, message, tree, parents)
            if (amend) {
                Reset.reset(repo, oid, Reset.ResetT.SOFT, Checkout.Options.defaultOptions())
            }
            if (state == Repository.StateT.MERGE || state == Repository.StateT.CHERRYPICK) {
                repo.stateCleanup()
            }
            Ret.success(oid)
        } catch (e: Exception) {
            Ret.error("commit err: ${e.localizedMessage}", e)
        }
    }

    /** Up to max commits from startOid (HEAD when null), newest first. */
    /** The commits (ids, newest first, at most settings.maxCount) that only [left] has, and those that only [right] has. */
    fun compare(repo: Repository, left: String?, right: String, repoId: String, settings: diff.CompareSettings): Pair<gitdata.CompareResult, gitdata.CompareResult> {
        fun only(a: String, b: String) = org.eclipse.jgit.revwalk.RevWalk(repo.jgit()).use { walk ->
            walk.markStart(walk.parseCommit(repo.jgit().resolve("$a^{commit}")))
            walk.markUninteresting(walk.parseCommit(repo.jgit().resolve("$b^{commit}")))
            gitdata.CompareResult(walk.take(settings.maxCount).map { it.name })
        }
        return only(requireNotNull(left), right) to only(right, left)
    }

    fun getCommitList(repo: Repository, startOid: Oid?, max: Int): List<Commit> {
        val start = startOid ?: repo.revparseSingle("HEAD") ?: return emptyList()
        val out = mutableListOf<Commit>()
        Revwalk.create(repo).use { walk ->
            walk.sorting(Revwalk.SORT_TOPOLOGICAL or Revwalk.SORT_TIME)
            walk.push(start)
            while (out.size < max) {
                val oid = walk.next() ?: break
                out.add(Commit.lookup(repo, oid))
            }
        }
        return out
    }

    /**
     * Compares two revisions: the commits only reachable from left and those only reachable from
     * right (ahead and behind when right is the upstream), newest first.
     */
    fun compare(repo: Repository, leftName: String, rightName: String, repoId: String, settings: AppSettings?): Pair<List<Commit>, List<Commit>> {
        val left = repo.revparseSingle("$leftName^{commit}") ?: throw IllegalArgumentException("invalid revision: $leftName")
        val right = repo.revparseSingle("$rightName^{commit}") ?: throw IllegalArgumentException("invalid revision: $rightName")
        fun only(from: Oid, hide: Oid): List<Commit> = Revwalk.create(repo).use { walk ->
            walk.sorting(Revwalk.SORT_TOPOLOGICAL or Revwalk.SORT_TIME)
            walk.push(from)
            walk.hide(hide)
            generateSequence { walk.next() }.map { Commit.lookup(repo, it) }.toList()
        }
        return Pair(only(left, right), only(right, left))
    }

    /**
     * One page of the log: adds up to pageSize commits of revwalk to retList, starting with next
     * (a commit already taken from the walk) when given, and returns the first commit of the next
     * page, or null at the end. A blank keyword keeps every commit, else those whose id, message
     * or author contains it. Every checkChannelFrequency commits a value waiting in loadChannel
     * stops the page early. The walk also ends after stopAtOidStr.
     */
    suspend fun walkCommits(
        repo: Repository?,
        revwalk: Revwalk?,
        repoId: String?,
        retList: MutableList<Commit>?,
        pageSize: Int,
        loadChannel: Channel<Int>?,
        settings: RemoteSource?,
        checkChannelFrequency: Int,
        keyword: String?,
        stopAtOidStr: String?,
        next: Oid?,
    ): Oid? {
        repo!!
        revwalk!!
        retList!!
        var cur = next ?: revwalk.next()
        var added = 0
        var checked = 0
        while (cur != null && added < pageSize) {
            if (checkChannelFrequency > 0 && ++checked % checkChannelFrequency == 0 && loadChannel?.tryReceive()?.isSuccess == true) {
                return cur
            }
            val commit = Commit.lookup(repo, cur)
            val author = commit.author()
            if (keyword.isNullOrBlank() || cur.toString().contains(keyword, true) || commit.message().contains(keyword, true)
                || author.name.contains(keyword, true) || author.email.contains(keyword, true)
            ) {
                retList.add(commit)
                added++
            }
            if (cur.toString() == stopAtOidStr) {
                return null
            }
            cur = revwalk.next()
        }
        return cur
    }

    /** The first commit of the next page of each history revwalk, already taken from it. */
    private val pendingNext: MutableMap<Revwalk, Oid> = java.util.Collections.synchronizedMap(java.util.WeakHashMap())

    /**
     * One page of the log as the history list shows it: the commits walkCommits keeps, each with
     * the local branches and tags at it, added to retList. Returns the first commit of the next
     * page, or null at the end.
     */
    suspend fun walkRevisions(
        repo: Repository?,
        revwalk: Revwalk?,
        repoId: String?,
        retList: MutableList<ChangeList>?,
        pageSize: Int,
        loadChannel: Channel<Int>?,
        settings: RemoteSource?,
        checkChannelFrequency: Int,
        keyword: String?,
        stopAtOidStr: String?,
    ): Oid? {
        val commits = mutableListOf<Commit>()
        val next = walkCommits(repo, revwalk, repoId, commits, pageSize, loadChannel, settings, checkChannelFrequency, keyword, stopAtOidStr, revwalk?.let { pendingNext.remove(it) })
        if (next != null) pendingNext[revwalk!!] = next
        commits.mapTo(retList!!) { commitInfo(repo!!, it, repoId ?: "") }
        return next
    }

    /**
     * Adds the remote to the stored repo, or updates its url; a blank push url removes it. A
     * saved record of that remote gets the new urls too.
     */
    suspend fun configureRemote(repoEntity: RepoEntity?, remoteName: String?, url: String?, pushUrl: String?) {
        repoEntity!!
        remoteName!!
        url!!
        Repository.open(repoEntity.fullSavePath).use { repo ->
            if (Remote.lookup(repo, remoteName) == null) {
                Remote.create(repo, remoteName, url)
            } else {
                Remote.setUrl(repo, remoteName, url)
            }
            Remote.setPushurl(repo, remoteName, pushUrl?.ifBlank { null })
        }
        DbContainer.remoteRepository.getByRepoIdAndRemoteName(repoEntity.id, remoteName)?.let {
            DbContainer.remoteRepository.updateRemoteUrlById(it.id, url)
            DbContainer.remoteRepository.updatePushUrlById(it.id, pushUrl ?: "")
        }
    }

    /**
     * Sets the fetch url (or with isPush the push url) of remoteName in the repo at repoFullPath,
     * then on the saved remote record remoteId.
     */
    suspend fun updateRemoteUrl(remoteRepository: RemoteRepository?, remoteId: String?, repoFullPath: String?, remoteName: String?, isPush: Boolean, url: String?) {
        Repository.open(repoFullPath!!).use { repo ->
            if (isPush) Remote.setPushurl(repo, remoteName!!, url?.ifBlank { null }) else Remote.setUrl(repo, remoteName!!, url!!)
        }
        val remotes = remoteRepository ?: DbContainer.remoteRepository
        if (isPush) remotes.updatePushUrlById(remoteId!!, url ?: "") else remotes.updateRemoteUrlById(remoteId!!, url!!)
    }

    // branches

    fun resolveCommitByRev(repo: Repository, rev: String): Commit? = repo.revparseSingle("$rev^{commit}")?.let { Commit.lookup(repo, it) }

    fun getCurrentBranchShortName(repo: Repository): String? {
        if (repo.headDetached()) return null
        return repo.head()?.shorthand()
    }

    /**
     * The repo's state, its current branch ([current] when HEAD is detached), that branch's upstream when [upstream],
     * and the count of changed files (worktree and index) when [useCommit].
     */
    fun readRepoStatus(context: Context, repo: Repository, repoPath: String, current: String, upstream: Boolean, fetch: String, useCommit: Boolean, repoId: Boolean): app.result.RepoStatus {
        val branch = getCurrentBranchShortName(repo) ?: current
        val upstreamName = if (upstream) getUpstreamOfBranch(repo, branch) else null
        val changed = if (useCommit) getWorktreeChanges(repo).size + getIndexChanges(repo).size else 0
        return app.result.RepoStatus(repoPath, repo.state().bit, branch, upstreamName, changed)
    }

    fun getBranchList(repo: Repository, type: Branch.BranchType): List<String> = Branch.list(repo, type).map { it.shorthand() }

    fun createLocalBranch(repo: Repository, branchName: String, baseRev: String, force: Boolean = false): Ret<String?> {
        return try {
            val base = resolveCommitByRev(repo, baseRev) ?: return Ret.error("invalid revision: $baseRev")
            Ret.success(Branch.create(repo, branchName, base, force).name())
        } catch (e: Exception) {
            Ret.error("create branch err: ${e.localizedMessage}", e)
        }
    }

    /** Checks out a local branch; force throws away local changes in the way. */
    fun checkoutLocalBranch(repo: Repository, branchName: String, force: Boolean = false): Ret<Unit?> {
        return try {
            val ref = Branch.lookup(repo, branchName, Branch.BranchType.LOCAL) ?: return Ret.error("branch '$branchName' not found")
            val opts = Checkout.Options.defaultOptions()
            opts.strategy = if (force) Checkout.FORCE else Checkout.SAFE
            Checkout.tree(repo, ref.id(), opts)
            repo.setHead(ref.name())
            Ret.success(Unit)
        } catch (e: Exception) {
            Ret.error("checkout err: ${e.localizedMessage}", e)
        }
    }

    /**
     * Checks out branchName of a stored repo, or a new branch newBranchName made at startRev, or
     * with detach startRev itself with no branch. The repo's row then gets the branch, head
     * commit, detached flag and upstream ("origin/main").
     */
    suspend fun checkout(repoId: String?, repoFullPath: String?, branchName: String?, startRev: String?, newBranchName: String?, force: Boolean, detach: Boolean): Ret<Unit?> {
        return try {
            Repository.open(repoFullPath!!).use { repo ->
                val ret: Ret<Unit?> = when {
                    detach -> {
                        val target = repo.revparseSingle("$startRev^{commit}") ?: return Ret.error("invalid revision: $startRev")
                        val opts = Checkout.Options.defaultOptions()
                        opts.strategy = if (force) Checkout.FORCE else Checkout.SAFE
                        Checkout.tree(repo, target, opts)
                        repo.setHeadDetached(target)
                        Ret.success(Unit)
                    }
                    !newBranchName.isNullOrBlank() -> {
                        val created = createLocalBranch(repo, newBranchName, startRev ?: "HEAD")
                        if (created.hasError()) Ret.error(created.msg, created.exception) else checkoutLocalBranch(repo, newBranchName, force)
                    }
                    else -> checkoutLocalBranch(repo, branchName!!, force)
                }
                if (!ret.hasError() && repoId != null) {
                    DbContainer.repoRepository.getById(repoId)?.let { entity ->
                        val branch = getCurrentBranchShortName(repo)
                        entity.branch = branch ?: ""
                        entity.isDetached = if (branch == null) 1 else 0
                        entity.lastCommitHash = repo.revparseSingle("HEAD")?.toString() ?: ""
                        entity.upstreamBranch = branch?.let { getUpstreamOfBranch(repo, it) }?.removePrefix("refs/remotes/") ?: ""
                        DbContainer.repoRepository.update(entity)
                    }
                }
                ret
            }
        } catch (e: Exception) {
            Ret.error("checkout err: ${e.localizedMessage}", e)
        }
    }

    fun deleteLocalBranch(repo: Repository, branchName: String): Ret<Unit?> {
        return try {
            val ref = Branch.lookup(repo, branchName, Branch.BranchType.LOCAL) ?: return Ret.error("branch '$branchName' not found")
            Branch.delete(repo, ref)
            Ret.success(Unit)
        } catch (e: Exception) {
            Ret.error("delete branch err: ${e.localizedMessage}", e)
        }
    }

    /** upstream is "remote/branch". */
    fun setUpstreamForBranch(repo: Repository, branchName: String, upstream: String?) {
        val ref = Branch.lookup(repo, branchName, Branch.BranchType.LOCAL) ?: throw IllegalArgumentException("branch '$branchName' not found")
        Branch.setUpstream(repo, ref, upstream)
    }

    /** "refs/remotes/origin/main" for a branch tracking origin/main, or null. */
    fun getUpstreamOfBranch(repo: Repository, branchName: String): String? {
        val ref = Branch.lookup(repo, branchName, Branch.BranchType.LOCAL) ?: return null
        return Branch.upstreamName(repo, ref)
    }

    // tags

    /** A lightweight tag when msg is null, else an annotated one. */
    fun createTag(repo: Repository, tagName: String, rev: String, msg: String?, username: String, email: String, force: Boolean = false): Ret<Oid?> {
        return try {
            val target = resolveCommitByRev(repo, rev) ?: return Ret.error("invalid revision: $rev")
            val oid = if (msg == null) {
                Tag.createLightweight(repo, tagName, target, force)
            } else {
                Tag.create(repo, tagName, target, signature(repo, username, email), msg, force)
            }
            Ret.success(oid)
        } catch (e: Exception) {
            Ret.error("create tag err: ${e.localizedMessage}", e)
        }
    }

    fun getTagList(repo: Repository): List<String> = Tag.list(repo)

    /** Deletes the tags, going on after a failure; onError gets each tag that failed. */
    fun delTags(repo: Repository, tagNames: List<String>, onError: (String, Exception) -> Unit) {
        for (name in tagNames) {
            try {
                Tag.delete(repo, name)
            } catch (e: Exception) {
                onError(name, e)
            }
        }
    }

    fun pushTags(repo: Repository, remoteName: String, tagNames: List<String>, credential: Credential?) {
        val specs = tagNames.map { "refs/tags/$it:refs/tags/$it" }
        push(repo, remoteName, specs, credential)
    }

    /** Deletes tags on the remote. */
    fun delRemoteTags(repo: Repository, remoteName: String, tagNames: List<String>, credential: Credential?) {
        push(repo, remoteName, tagNames.map { ":refs/tags/$it" }, credential)
    }

    // remotes, fetch, pull, push

    fun addRemote(repo: Repository, remoteName: String, url: String): Remote = Remote.create(repo, remoteName, url)

    fun getRemoteList(repo: Repository): List<String> = Remote.list(repo)

    /**
     * Sets what a remote fetches: every branch for "*", else the named branches (separated by
     * commas or spaces). mode is the remote's fetch mode as stored (0 all, 1 single, 2 custom).
     */
    fun revparseSetOdbObj(config: Config, mode: Int, remoteName: String, branches: String, context: Context?): Ret<Unit?> {
        val names = branches.split(',', ' ', '\n').map { it.trim() }.filter { it.isNotEmpty() }
        if (names.isEmpty()) {
            return Ret.error("no branch given for remote '$remoteName'")
        }
        return try {
            config.setStringList("remote.$remoteName.fetch", names.map { "+refs/heads/$it:refs/remotes/$remoteName/$it" })
            Ret.success(Unit)
        } catch (e: Exception) {
            Ret.error("set fetch branches err: ${e.localizedMessage}", e)
        }
    }

    fun fetchRemote(repo: Repository, remoteName: String, credential: Credential?, prune: Boolean = false) {
        val remote = Remote.lookup(repo, remoteName) ?: throw IllegalArgumentException("remote '$remoteName' not found")
        val opts = fetchOptions(credential)
        opts.prune = prune
        remote.fetch(emptyList(), opts, null)
    }

    /**
     * Fetches remoteName (the pull remote when blank) of a stored repo with its saved credential
     * and records the time on the repo's row. A failure is logged under tag, saved as the repo's
     * error and told to onError(repoName, msg, 1, repoId); success to onSuccess(repoName, msg).
     */
    suspend fun fetch(
        repoEntity: RepoEntity?,
        remoteName: String?,
        routeName: String?,
        settings: RemoteSource?,
        onError: ((String, String, Int, String) -> Any?)?,
        prune: Boolean,
        tag: String?,
        onSuccess: ((String, String) -> Any?)?,
    ): Ret<Unit?> {
        val entity = repoEntity!!
        val remote = remoteName?.ifBlank { null } ?: entity.pullRemoteName.ifBlank { "origin" }
        return try {
            Repository.open(entity.fullSavePath).use { repo ->
                fetchRemote(repo, remote, getRemoteCredential(entity.id, remote, false), prune)
            }
            entity.lastUpdateTime = System.currentTimeMillis() / 1000
            DbContainer.repoRepository.update(entity)
            onSuccess?.invoke(entity.repoName, "fetch successfully")
            Ret.success(Unit)
        } catch (e: Exception) {
            val msg = "${routeName ?: ""} fetch err: ${e.localizedMessage}".trim()
            Log.e(tag ?: "Libgit2Helper", "#fetch: repo '${entity.repoName}': $msg")
            DbContainer.saveError(entity.id, msg)
            onError?.invoke(entity.repoName, msg, 1, entity.id)
            Ret.error(msg, e)
        }
    }

    fun push(repo: Repository, remoteName: String, refspecs: List<String>, credential: Credential?) {
        val remote = Remote.lookup(repo, remoteName) ?: throw IllegalArgumentException("remote '$remoteName' not found")
        val opts = Remote.PushOptions()
        opts.callbacks = remoteCallbacks(credential)
        remote.push(refspecs, opts)
    }

    /** The branch on remoteName that a local branch goes with: its upstream's when that is on remoteName, else its own name. */
    private fun remoteBranchOf(repo: Repository, branch: String, remoteName: String): String =
        getUpstreamOfBranch(repo, branch)?.takeIf { it.startsWith("refs/remotes/$remoteName/") }?.removePrefix("refs/remotes/$remoteName/") ?: branch

    /** Pushes the current branch to its upstream's branch when that is on remoteName, else to the branch of the same name. */
    fun pushCurrentBranch(repo: Repository, remoteName: String, force: Boolean, credential: Credential?) {
        val branch = getCurrentBranchShortName(repo) ?: throw IllegalStateException("can't push a detached HEAD")
        val remoteBranch = remoteBranchOf(repo, branch, remoteName)
        push(repo, remoteName, listOf((if (force) "+" else "") + "refs/heads/$branch:refs/heads/$remoteBranch"), credential)
    }

    /**
     * Pushes branch (the current one, to its upstream's branch, when blank) of a stored repo to
     * remoteName (its push remote, else origin, when blank) with credential, else the saved one.
     * dryRun checks the remote and pushes nothing.
     */
    fun pushRepo(repoEntity: RepoEntity, remoteName: String, branch: String, force: Boolean, dryRun: Boolean, credential: Credential?) {
        val remote = remoteName.ifBlank { repoEntity.pushRemoteName.ifBlank { "origin" } }
        Repository.open(repoEntity.fullSavePath).use { repo ->
            if (Remote.lookup(repo, remote) == null) throw IllegalArgumentException("remote '$remote' not found")
            if (dryRun) return
            val cred = credential ?: getRemoteCredential(repoEntity.id, remote, true)
            if (branch.isBlank()) {
                pushCurrentBranch(repo, remote, force, cred)
            } else {
                push(repo, remote, listOf((if (force) "+" else "") + "refs/heads/$branch:refs/heads/$branch"), cred)
            }
        }
    }

    /**
     * A push by api, run by repoPushCoroutine under the repo's lock: pushes, then tells onSuccess. A failure goes up
     * to that caller, which tells onStart and onError and saves the error. A token, when given, is the user of the
     * push's credential; nothing shows what useFlag picks.
     */
    suspend fun doPush(
        onStart: ((String, String) -> Any?)?,
        repoEntity: RepoEntity?,
        db: app.data.AppDatabase_Impl?,
        repoName: String?,
        sessionId: String?,
        routeName: String?,
        settings: RemoteSource?,
        onSuccess: ((String, String) -> Any?)?,
        dryRun: Boolean,
        remoteName: String?,
        useFlag: Boolean,
        onError: ((String, String, Int, String) -> Any?)?,
        force: Boolean,
        token: String?,
        branch: String?,
    ) {
        val entity = repoEntity!!
        val cred = if (token.isNullOrBlank()) null else Credential.userpassPlaintextNew(token, "")
        pushRepo(entity, remoteName ?: "", branch ?: "", force, dryRun, cred)
        onSuccess?.invoke(repoName ?: entity.repoName, "push successfully")
    }

    private val repoLocks = java.util.concurrent.ConcurrentHashMap<String, Mutex>()

    /**
     * Runs act holding the repo's lock, waiting at most timeoutMs for it; when the wait runs out
     * onLockFailed runs instead of act.
     */
    suspend fun <T> runWithTimeout(repoEntity: RepoEntity, timeoutMs: Long, onLockFailed: () -> Unit, act: suspend () -> T): T? {
        val lock = repoLocks.getOrPut(repoEntity.id) { Mutex() }
        if (withTimeoutOrNull(timeoutMs) { lock.lock() } == null) {
            onLockFailed()
            return null
        }
        try {
            return act()
        } finally {
            lock.unlock()
        }
    }

    /** Drops the notify callbacks registered for the repo in this api session. */
    fun cleanup(repoId: String, sessionId: String) {
        cache.Cache.remove(cache.Cache.genKey(repoId, sessionId))
    }

    /**
     * Fetches, then merges (or rebases onto) the current branch's branch on remoteName. A merge commit is
     * made with username and email; conflicts leave the merge or rebase in progress.
     */
    fun pull(repo: Repository, remoteName: String, credential: Credential?, rebase: Boolean, username: String, email: String): Ret<Unit?> {
        return try {
            fetchRemote(repo, remoteName, credential)
            val branch = getCurrentBranchShortName(repo) ?: return Ret.error("can't pull on a detached HEAD")
            val upstream = "refs/remotes/$remoteName/" + remoteBranchOf(repo, branch, remoteName)
            if (rebase) rebase(repo, upstream) else mergeOneHead(repo, upstream, username, email)
        } catch (e: Exception) {
            Ret.error("pull err: ${e.localizedMessage}", e)
        }
    }

    // merge, rebase, cherry-pick

    /** Merges a revision into HEAD: fast-forward when possible, else a merge commit. */
    fun mergeOneHead(repo: Repository, rev: String, username: String, email: String): Ret<Unit?> {
        return try {
            val their = repo.revparseSingle("$rev^{commit}") ?: return Ret.error("invalid revision: $rev")
            AnnotatedCommit.lookup(repo, their).use { ac ->
                val analysis = Merge.analysis(repo, ac)
                if (analysis and Merge.ANALYSIS_UP_TO_DATE != 0) {
                    return Ret.success(Unit, "Already up-to-date")
                }
                if (analysis and Merge.ANALYSIS_FASTFORWARD != 0) {
                    val opts = Checkout.Options.defaultOptions()
                    Checkout.tree(repo, their, opts)
                    if (repo.headDetached()) repo.setHeadDetached(their) else Reset.reset(repo, their, Reset.ResetT.SOFT, opts)
                    return Ret.success(Unit, "Fast-forward")
                }
                if (!Merge.merge(repo, ac)) {
                    return Ret.error("merge has conflicts")
                }
            }
            val commitRet = createCommit(repo, "Merge '$rev'", username, email)
            if (commitRet.hasError()) Ret.error(commitRet.msg, commitRet.exception) else Ret.success(Unit)
        } catch (e: Exception) {
            Ret.error("merge err: ${e.localizedMessage}", e)
        }
    }

    /** Commits a merge whose conflicts were resolved and staged. */
    fun mergeContinue(repo: Repository, msg: String, username: String, email: String): Ret<Oid?> {
        if (repo.state() != Repository.StateT.MERGE) return Ret.error("repo is not merging")
        return createCommit(repo, msg, username, email)
    }

    /** Drops a merge or cherry-pick in progress: back to HEAD, state files removed. */
    fun resetHardToHeadAndCleanState(repo: Repository): Ret<Unit?> {
        return try {
            Reset.reset(repo, repo.revparseSingle("HEAD"), Reset.ResetT.HARD, Checkout.Options.defaultOptions())
            repo.stateCleanup()
            Ret.success(Unit)
        } catch (e: Exception) {
            Ret.error("abort err: ${e.localizedMessage}", e)
        }
    }

    fun mergeAbort(repo: Repository): Ret<Unit?> = resetHardToHeadAndCleanState(repo)

    fun rebase(repo: Repository, upstreamRev: String): Ret<Unit?> {
        return try {
            val upstream = repo.revparseSingle("$upstreamRev^{commit}") ?: return Ret.error("invalid revision: $upstreamRev")
            val done = AnnotatedCommit.lookup(repo, upstream).use { Rebase.init(repo, it) }
            if (done) Ret.success(Unit) else Ret.error("rebase has conflicts")
        } catch (e: Exception) {
            Ret.error("rebase err: ${e.localizedMessage}", e)
        }
    }

    fun rebaseContinue(repo: Repository): Ret<Unit?> {
        return try {
            if (Rebase.continueRebase(repo)) Ret.success(Unit) else Ret.error("rebase has conflicts")
        } catch (e: Exception) {
            Ret.error("rebase continue err: ${e.localizedMessage}", e)
        }
    }

    fun rebaseAbort(repo: Repository): Ret<Unit?> {
        return try {
            Rebase.abort(repo)
            Ret.success(Unit)
        } catch (e: Exception) {
            Ret.error("rebase abort err: ${e.localizedMessage}", e)
        }
    }

    /** Applies a commit onto HEAD and commits it with its author and message; conflicts stop it. */
    fun cherrypick(repo: Repository, commitOidStr: String, username: String, email: String): Ret<Oid?> {
        return try {
            val commit = Commit.lookup(repo, Oid.of(commitOidStr))
            if (!Cherrypick.cherrypick(repo, commit)) {
                return Ret.error("cherrypick has conflicts")
            }
            createCommit(repo, "", username, email)
        } catch (e: Exception) {
            Ret.error("cherrypick err: ${e.localizedMessage}", e)
        }
    }

    fun cherrypickContinue(repo: Repository, msg: String, username: String, email: String): Ret<Oid?> {
        if (repo.state() != Repository.StateT.CHERRYPICK) return Ret.error("repo is not cherry-picking")
        return createCommit(repo, msg, username, email)
    }

    fun cherrypickAbort(repo: Repository): Ret<Unit?> = resetHardToHeadAndCleanState(repo)

    // reset

    fun resetToRevspec(repo: Repository, revspec: String, resetType: Reset.ResetT): Ret<Oid?> {
        return try {
            val target = repo.revparseSingle("$revspec^{commit}") ?: return Ret.error("invalid revision: $revspec")
            Reset.reset(repo, target, resetType, Checkout.Options.defaultOptions())
            Ret.success(target)
        } catch (e: Exception) {
            Ret.error("reset err: ${e.localizedMessage}", e)
        }
    }

    /**
     * Resets the stored repo's HEAD to targetRev (HEAD when blank) by resetType (mixed when
     * null), soft keeping index and worktree, hard dropping both; the repo's row gets the new
     * head commit. Success is told to onSuccess(repoName, msg, resetType name, repoId); a failure
     * to onError(repoName, msg, 1, repoId), saved as the repo's error when saveErr.
     */
    suspend fun reset(
        repoEntity: RepoEntity?,
        saveErr: Boolean,
        onError: ((Any?, Any?, Any?, Any?) -> Any?)?,
        onSuccess: ((Any?, Any?, Any?, Any?) -> Any?)?,
        db: app.data.AppDatabase_Impl?,
        targetRev: String?,
        routeName: String?,
        force: Boolean,
        tag: String?,
        resetType: Reset.ResetT?,
        settings: RemoteSource?,
        branch: app.notify.BranchRef?,
        msgPrefix: String?,
    ): Ret<Oid?> {
        val entity = repoEntity!!
        val type = resetType ?: Reset.ResetT.MIXED
        val ret = try {
            Repository.open(entity.fullSavePath).use { repo -> resetToRevspec(repo, targetRev?.ifBlank { null } ?: "HEAD", type) }
        } catch (e: Exception) {
            Ret.error("reset err: ${e.localizedMessage}", e)
        }
        if (ret.hasError()) {
            val msg = "${msgPrefix ?: ""}${routeName ?: ""} ${ret.msg}".trim()
            Log.e(tag ?: "Libgit2Helper", "#reset: repo '${entity.repoName}': $msg")
            if (saveErr) DbContainer.saveError(entity.id, msg)
            onError?.invoke(entity.repoName, msg, 1, entity.id)
        } else {
            DbContainer.repoRepository.updateLastCommitHash(entity.id, ret.data.toString())
            onSuccess?.invoke(entity.repoName, "reset successfully", type.name, entity.id)
        }
        return ret
    }

    // stash

    fun stashSave(repo: Repository, username: String, email: String, msg: String): Ret<Oid?> {
        return try {
            Ret.success(Stash.save(repo, signature(repo, username, email), msg, Stash.FLAGS_INCLUDE_UNTRACKED))
        } catch (e: Exception) {
            Ret.error("stash err: ${e.localizedMessage}", e)
        }
    }

    fun stashList(repo: Repository): List<String> = Stash.list(repo)

    fun stashApply(repo: Repository, index: Int) = Stash.apply(repo, index, Stash.ApplyOptions())

    fun stashDrop(repo: Repository, index: Int) = Stash.drop(repo, index)

    // submodules

    fun getSubmoduleNameList(repo: Repository): List<String> = Submodule.list(repo).map { it.name() }

    /** Clones (when init is set) and checks out each named submodule at its recorded commit. */
    fun updateSubmodule(repo: Repository, names: List<String>, init: Boolean, credential: Credential?) {
        for (name in names) {
            val sm = Submodule.lookup(repo, name)
            val opts = Submodule.UpdateOptions()
            opts.fetchOpts = fetchOptions(credential)
            sm.update(init, opts)
        }
    }

    /**
     * Updates submoduleName, or every submodule when blank, fetching depth commits (0 for all).
     * The credential is the given one, else one credentialRepository matches by the url's domain.
     */
    suspend fun updateSubmodule(repo: Repository?, init: Boolean, depth: Int, credential: CredentialEntity?, credentialRepository: CredentialRepository?, submoduleName: String?) {
        repo!!
        val names = submoduleName?.ifBlank { null }?.let { listOf(it) } ?: getSubmoduleNameList(repo)
        for (name in names) {
            val sm = Submodule.lookup(repo, name)
            val url = sm.url() ?: ""
            val c = credential ?: (credentialRepository ?: DbContainer.credentialRepository).matchCredential("match_by_domain", url, true, "")
            val opts = Submodule.UpdateOptions()
            opts.fetchOpts = fetchOptions(c?.let { CredentialFactory(it.type, it.value, it.pass).invoke(url, null, null) as Credential }, depth)
            sm.update(init, opts)
        }
    }

    /** Records a repository as a submodule at relativePath and clones it there. */
    fun addSubmodule(repo: Repository, url: String, relativePath: String) {
        repo.git().submoduleAdd().setURI(url).setPath(relativePath).call().close()
    }

    // diff, patch

    fun getWorktreeDiff(repo: Repository): Diff = Diff.indexToWorkdir(repo, repo.index(), Diff.Options())

    fun getIndexDiff(repo: Repository): Diff {
        val headTree = repo.revparseSingle("HEAD^{tree}")?.let { Tree.lookup(repo, it) }
        return Diff.treeToIndex(repo, headTree, repo.index(), Diff.Options())
    }

    /** The revision that stands for the work tree. */
    const val LOCAL_HASH = "PPGIT_RESERVED_HASH:LOCAL"

    /** A commit's tree against the work tree, which is the right side when localAtRight. */
    fun getDiffToLocal(repo: Repository, rev: String, localAtRight: Boolean): Diff {
        val commit = resolveCommitByRev(repo, rev) ?: throw IllegalArgumentException("invalid revision: $rev")
        return Diff.treeToWorkdir(repo, commit.tree(), Diff.Options().also { it.reverse = !localAtRight })
    }

    /** Either side may be [LOCAL_HASH]; a zero id on the left stands for the empty tree (a root commit's parent). */
    fun getDiffOfTwoCommits(repo: Repository, leftRev: String, rightRev: String): Diff {
        if (rightRev == LOCAL_HASH) return getDiffToLocal(repo, leftRev, true)
        if (leftRev == LOCAL_HASH) return getDiffToLocal(repo, rightRev, false)
        val left = if (leftRev == ZERO_OID.toString()) null else resolveCommitByRev(repo, leftRev) ?: throw IllegalArgumentException("invalid revision: $leftRev")
        val right = resolveCommitByRev(repo, rightRev) ?: throw IllegalArgumentException("invalid revision: $rightRev")
        return Diff.treeToTree(repo, left?.tree(), right.tree(), Diff.Options())
    }

    /** Changed paths of a diff, new path first (old path for a delete). */
    fun getDiffPaths(diff: Diff): List<String> = (0 until diff.numDeltas()).map {
        val d = diff.getDelta(it)
        if (d.status == Diff.DeltaT.DELETED) d.oldPath else d.newPath
    }

    fun getPatchText(diff: Diff, idx: Int): String = Patch.fromDiff(diff, idx).toBuf()

    /**
     * One file of a diff as the diff page shows it: relativePath's patch text (none with
     * onlyCheckSize, or when longer than sizeLimit above 0), expanded; a value waiting in
     * loadChannel stops it early with a still-loading item. The other arguments are the callers'.
     */
    suspend fun applyPatch(
        repo: Repository?, diff: Diff?, relativePath: String?, file: app.notify.FileItem?, loadChannel: Channel<Int>?, settings: RemoteSource?,
        onlyCheckSize: Boolean, flagB: Boolean, flagC: Boolean, sizeLimit: Long, repoId: String?, checkEvery: Int, lineLimit: Long, tag: String?,
    ): app.notify.DiffableItem {
        val path = relativePath!!
        val fullPath = file?.fullPath ?: File(repo!!.workdir(), path).path
        if (loadChannel?.tryReceive()?.isSuccess == true) return app.notify.DiffableItem(path, fullPath, loading = true)
        val idx = getDiffPaths(diff!!).indexOf(path)
        val text = if (idx < 0 || onlyCheckSize) "" else getPatchText(diff, idx)
        val shown = if (sizeLimit > 0 && text.length > sizeLimit) "" else text
        return app.notify.DiffableItem(path, fullPath, expanded = true, text = r2.g_2(shown))
    }

    fun savePatchToFile(diff: Diff, file: File) = file.writeText(diff.toBuf())

    fun applyPatchFromFile(repo: Repository, file: File, location: Apply.LocationT = Apply.LocationT.WORKDIR): Ret<Unit?> {
        return try {
            Apply.apply(repo, Diff.fromBuffer(file.readBytes()), location, Apply.Options())
            Ret.success(Unit)
        } catch (e: Exception) {
            Ret.error("apply patch err: ${e.localizedMessage}", e)
        }
    }

    // repo lists (automation service and HTTP routes)

    /**
     * The saved credential of a stored repo's remote (the push one when forPush and set), or null.
     * "match_by_domain" picks it by the host of the remote's url.
     */
    fun getRemoteCredential(repoId: String, remoteName: String, forPush: Boolean): Credential? {
        val remote = DbContainer.remoteRepository.getByRepoIdAndRemoteName(repoId, remoteName) ?: return null
        val usePush = forPush && remote.pushCredentialId.isNotBlank()
        val credId = if (usePush) remote.pushCredentialId else remote.credentialId
        val url = if (forPush && remote.pushUrl.isNotBlank()) remote.pushUrl else remote.remoteUrl
        if (credId.isBlank()) return null
        val c = DbContainer.credentialRepository.matchCredential(credId, url, true, "") ?: return null
        return CredentialFactory(c.type, c.value, c.pass).invoke(url, null, null) as Credential
    }

    /** A signature of username and email, the repo's configured user standing in for a blank one. */
    private fun signature(repo: Repository, username: String, email: String): Signature {
        if (username.isNotBlank() && email.isNotBlank()) return Signature.now(username, email)
        val sig = repo.defaultSignature()
        return Signature.now(username.ifBlank { sig.name }, email.ifBlank { sig.email })
    }

    /**
     * Runs act on each repo; the notify callbacks registered for the repo in this session hear of
     * its start, success or error. Returns the failed repos' errors by repo id.
     */
    private fun runOnRepoList(sessionId: String, repoList: List<RepoEntity>, routeName: String, action: String, saveErr: Boolean, act: (RepoEntity, Repository) -> Unit): Map<String, String> {
        val errors = LinkedHashMap<String, String>()
        for (entity in repoList) {
            val callbacks = cache.Cache.get(cache.Cache.genKey(entity.id, sessionId)) as callback.NotifyCallbacks?
            try {
                callbacks?.onStart?.invoke(entity.repoName, "${action}ing...")
                Repository.open(entity.fullSavePath).use { act(entity, it) }
                callbacks?.onSuccess?.invoke(entity.repoName, "$action successfully")
            } catch (e: Exception) {
                val msg = "$routeName $action err: ${e.localizedMessage}"
                Log.e("RepoActUtil", "#${action}RepoList: repo '${entity.repoName}': $msg")
                errors[entity.id] = msg
                if (saveErr) {
                    DbContainer.saveError(entity.id, msg)
                }
                callbacks?.onError?.invoke(entity.repoName, msg, 1, entity.id)
            }
        }
        return errors
    }

    private fun pullOne(entity: RepoEntity, repo: Repository, gitUsername: String, gitEmail: String, pullWithRebase: Boolean) {
        val remoteName = entity.pullRemoteName.ifBlank { "origin" }
        val ret = pull(repo, remoteName, getRemoteCredential(entity.id, remoteName, false), pullWithRebase, gitUsername, gitEmail)
        if (ret.hasError()) throw ret.exception ?: IllegalStateException(ret.msg)
    }

    private fun pushOne(entity: RepoEntity, repo: Repository, gitUsername: String, gitEmail: String, autoCommit: Boolean, force: Boolean, commitMsg: String?, commitMsgPrefix: String?) {
        val remoteName = entity.pushRemoteName.ifBlank { "origin" }
        if (autoCommit) {
            val changes = getWorktreeChanges(repo).map { it.first }
            if (changes.isNotEmpty() || getIndexChanges(repo).isNotEmpty()) {
                stageFiles(repo, changes)
                val msg = (commitMsgPrefix ?: "") + (commitMsg?.ifBlank { null } ?: "commit ${changes.size} file(s)")
                val ret = createCommit(repo, msg, gitUsername, gitEmail)
                if (ret.hasError()) throw ret.exception ?: IllegalStateException(ret.msg)
            }
        }
        pushCurrentBranch(repo, remoteName, force, getRemoteCredential(entity.id, remoteName, true))
    }

    /**
     * Pulls each stored repo from its pull remote, merging or rebasing; a failure is logged, saved
     * as the repo's error when saveErr is set, and the next repo goes on. Blank user name or email
     * come from the repo's config.
     */
    fun pullRepoList(sessionId: String, repoList: List<RepoEntity>, routeName: String, gitUsername: String, gitEmail: String, pullWithRebase: Boolean, saveErr: Boolean): Map<String, String> {
        return runOnRepoList(sessionId, repoList, routeName, "pull", saveErr) { entity, repo -> pullOne(entity, repo, gitUsername, gitEmail, pullWithRebase) }
    }

    /**
     * Pushes the current branch of each stored repo to its push remote. With autoCommit, local
     * changes are first committed as commitMsgPrefix + commitMsg (a plain note when commitMsg is
     * blank).
     */
    fun pushRepoList(
        sessionId: String,
        repoList: List<RepoEntity>,
        routeName: String,
        gitUsername: String,
        gitEmail: String,
        autoCommit: Boolean,
        force: Boolean,
        saveErr: Boolean,
        commitMsg: String?,
        commitMsgPrefix: String?,
    ): Map<String, String> {
        return runOnRepoList(sessionId, repoList, routeName, "push", saveErr) { entity, repo ->
            pushOne(entity, repo, gitUsername, gitEmail, autoCommit, force, commitMsg, commitMsgPrefix)
        }
    }

    /** Pull, then push, each stored repo; a repo whose pull fails is not pushed. */
    fun syncRepoList(
        sessionId: String,
        repoList: List<RepoEntity>,
        routeName: String,
        gitUsername: String,
        gitEmail: String,
        pullWithRebase: Boolean,
        autoCommit: Boolean,
        force: Boolean,
        saveErr: Boolean,
        commitMsg: String?,
        commitMsgPrefix: String?,
    ): Map<String, String> {
        return runOnRepoList(sessionId, repoList, routeName, "sync", saveErr) { entity, repo ->
            pullOne(entity, repo, gitUsername, gitEmail, pullWithRebase)
            pushOne(entity, repo, gitUsername, gitEmail, autoCommit, force, commitMsg, commitMsgPrefix)
        }
    }

    /** syncRepoList over a list that may hold nulls and other values, as RepoSyncJob passes it; only repos are synced. */
    @JvmName("syncRepoListOfAny")
    fun syncRepoList(
        sessionId: String,
        repoList: List<Any?>,
        routeName: String,
        gitUsername: String,
        gitEmail: String,
        pullWithRebase: Boolean,
        autoCommit: Boolean,
        force: Boolean,
        saveErr: Boolean,
        commitMsg: String?,
        commitMsgPrefix: String?,
    ): Map<String, String> = syncRepoList(
        sessionId, repoList.filterIsInstance<RepoEntity>(), routeName, gitUsername, gitEmail, pullWithRebase, autoCommit, force, saveErr, commitMsg, commitMsgPrefix,
    )
}

package app.helper

import app.config.DATE_TIME_FORMAT
import com.github.veldevik.core.Reflog
import com.github.veldevik.core.Repository
import com.github.veldevik.core.Stash
import data.ReflogItem
import java.time.Instant
import java.time.ZoneOffset

/** One stash: stash@{index}, its message and commit id. */
data class StashDto(val index: Int, val msg: String, val stashId: String)

/** The repo's stashes, newest (stash@{0}) first. */
fun Libgit2Helper.getStashList(repo: Repository): List<StashDto> {
    val list = ArrayList<StashDto>()
    Stash.foreach(repo) { index, msg, id ->
        list.add(StashDto(index, msg, id.toString()))
        0
    }
    return list
}

/** Applies stash@{index} and drops it; a failed apply throws and keeps it. */
fun Libgit2Helper.stashPop(repo: Repository, index: Int) = Stash.pop(repo, index, Stash.ApplyOptions())

/** The repo's user name and email from its config, blank where unset. */
fun Libgit2Helper.configUserAndEmail(repo: Repository): Pair<String, String> {
    val c = repo.config()
    return Pair(c.getString("user.name").orElse(""), c.getString("user.email").orElse(""))
}

/** The reflog of refName, newest first, as `git reflog` lists it. */
fun Libgit2Helper.getReflogList(repo: Repository, refName: String = "HEAD"): List<ReflogItem> {
    val log = Reflog.read(repo, refName)
    return (0 until log.entryCount()).map { i ->
        val e = log.entryByIndex(i)
        val who = e.committer()
        val offset = ZoneOffset.ofTotalSeconds(who.offset * 60)
        ReflogItem(
            username = who.name, email = who.email,
            date = DATE_TIME_FORMAT.format(Instant.ofEpochSecond(who.time).atOffset(offset)),
            dateOffset = who.offset, timezoneOffset = who.offset,
            newOid = e.idNew().toString(), oldOid = e.idOld().toString(), msg = e.message(),
        )
    }
}

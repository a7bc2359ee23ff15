package app.sync2

import k6.RemoteEntity

/** What processItems does with each remote of a repo. */
fun interface ItemProcessor {
    suspend fun process(item: RemoteEntity)
}

/*
 * Answers count, size and emptiness queries about the list held by holder, choosing the query by
 * the kind fixed at construction; kinds 15, 23 and 25 empty that list instead. Each call reads
 * holder.list() afresh, while kind 28 and all other unlisted kinds look at the files ErrorLog
 * reports for the same holder.
 */
package app.ui2

import app.core.ErrorLog
import git.sync.CredentialEntry
import serialization.RepoPathStore
import app.ui.holder.FileTreeHolder

class ListStateChecks(
    val holder: FileTreeHolder,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val selectedName = RepoPathStore.get().path
                // Prefers the entry whose name equals the stored path, then the result of
                // eb.o_2.v0(0, list), then a new CredentialEntry(), so selected is never null.
                val match = holder.list().firstOrNull { item -> item.name == selectedName }
                    ?: eb.o_2.v0(0, holder.list()) as CredentialEntry?
                    ?: CredentialEntry()
                val selected = match
                return v0.x_2.n(selected)
            }

            1 -> return holder.list().size
            // True only for exactly one item: an empty list and a list of two both give false.
            2 -> return holder.list().size == 1
            3 -> return holder.list().isNotEmpty()
            4 -> return holder.list().isNotEmpty()
            5 -> return holder.list().size == 1
            6 -> return holder.list().isNotEmpty()
            7 -> return holder.list().isNotEmpty()
            8 -> return holder.list().isNotEmpty()
            9 -> return holder.list().isNotEmpty()
            10 -> return holder.list().size == 1
            11 -> return holder.list().isNotEmpty()
            12 -> return holder.list().isNotEmpty()
            13 -> return holder.list().isNotEmpty()
            14 -> return holder.list().isNotEmpty()
            15 -> {
                // Clears the list in place, so every later query on this holder sees it empty, and
                // returns Unit rather than a Boolean.
                holder.list().clear()
                return Unit
            }

            16 -> return holder.list().isNotEmpty()
            17 -> return holder.list().isNotEmpty()
            18 -> return holder.list().isNotEmpty()
            19 -> return holder.list().isNotEmpty()
            20 -> return holder.list().size == 1
            21 -> return holder.list().size == 1
            22 -> return holder.list().size
            23 -> {
                holder.list().clear()
                return Unit
            }

            24 -> return holder.list().size
            25 -> {
                holder.list().clear()
                return Unit
            }

            26 -> return holder.list().isEmpty()
            27 -> return holder.list().isNotEmpty()
            28 -> {
                val files = ErrorLog.get(holder).files
                // The status must equal "Conflict" exactly; an empty file list gives false.
                return files.any { item -> item.status == "Conflict" }
            }

            else -> {
                // Any kind not matched above, negatives included, lands here and is true when at
                // least one file is a directory.
                val files = ErrorLog.get(holder).files
                return files.any { item -> item.file().isDirectory }
            }
        }
    }
}

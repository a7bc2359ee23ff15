/*
 * Answers single-argument queries against the list held by selection, or edits that list, with
 * caseIndex choosing the operation. The operations are finding a file by path, testing membership,
 * toggling or removing an entry, and matching a repo by id. Lookups return their answer, while
 * edits change the list in place and return db.c0_2.a.
 */
package app.ui2

import android.net.Uri
import app.notify.FileEntry
import app.repo.ListItem
import app.effects.DisposeAction
import app.notify.FileItem
import app.data.RepoEntity as RepoEntry
import app.data.RepoEntity as RepoItem
import r8.RefList as FileTreeHolder
class ItemSelectionPredicate(val selection: FileTreeHolder, val caseIndex: Int) : sb.l_2 {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0x0 -> {
                val path = o as String
                // The pair starts as (-1, null), which is the answer when nothing matches. If the
                // third entry's fullPath equals the path, the result becomes (2, that entry),
                // because idx counts from 0 and the first match wins.
                var result = db.l_2<Int, FileItem?>(-1, null)
                val iterator = selection.entries().iterator()
                var idx = 0
                while (iterator.hasNext()) {
                    val nextIdx = idx + 1
                    // Every entry is cast to FileItem, so an entry of another type throws here.
                    val file = iterator.next() as FileItem
                    if (file.fullPath == path) {
                        result = db.l_2(idx, file)
                        break
                    }
                    idx = nextIdx
                }
                return result
            }
            0x1 -> {
                o as v0.h0_2
                // The argument is only cast and is otherwise unused. The result is a DisposeAction
                // built from selection with 4.
                return DisposeAction(selection, 4)
            }
            0x2 -> {
                val item = o as ListItem
                return selection.entries().contains(item)
            }
            0x3 -> {
                val item = o as FileEntry
                return selection.entries().contains(item)
            }
            0x4 -> {
                val item = o as FileEntry
                val list = selection.entries()
                // Toggle: the entry is added when absent and removed when present, so two calls
                // with the same entry restore the list's contents.
                if (list.contains(item)) {
                    list.remove(item)
                } else {
                    list.add(item)
                }
                return db.c0_2.a
            }
            0x5 -> {
                val item = o as RepoItem
                return selection.entries().contains(item)
            }
            0x6 -> {
                val uri = o as Uri
                selection.entries().remove(uri)
                return db.c0_2.a
            }
            else -> {
                // Returns true when any entry has the same id as the argument, and false
                // otherwise, including for an empty list. idx counts positions, but only its -1
                // value affects the result.
                val f = o as RepoEntry
                val iterator = selection.entries().listIterator()
                val found = false
                var idx = 0
                while (true) {
                    val stateIterator = iterator as f1.y_2
                    if (stateIterator.hasNext()) {
                        val other = stateIterator.next() as RepoEntry
                        if (other.id != f.id) {
                            idx++
                            continue
                        }
                    } else {
                        idx = -1
                    }
                    return if (idx != -1) true else found
                }
            }
        }
    }
}

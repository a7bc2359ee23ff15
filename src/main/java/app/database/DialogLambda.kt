/*
 * Four-argument function object whose body is chosen by kind. Kind 0 is a cursor factory: it
 * copies stored bind arguments onto the query through a wrapper before building an SQLiteCursor.
 * Kinds 1 and 2 draw list rows: each fills in the index's change bits when the caller left them
 * unset, then draws or skips the row depending on composer.R. Any other kind resolves a typeface
 * and records non-e0_2 results in the resolver's field j.
 */
package app.database

import app.core.a0_2
import android.content.Context
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import com.catpuppyapp.puppygit.play.pro.R
import d1.o_2
import data.ItemList
import data.ListItem
import app.database.i_2
import r0.b6_2
import r8.Ref as StateHolder
import v0.q_2
import v2.e0_2
import v2.f0_2
import v2.p_2
import v2.s_2
import widgets.ItemWidgets
import app.ui3.TextLambda

/**
 * Several four-argument lambdas merged into one class; [kind] selects which body runs
 * and [captured] holds the value the chosen body closes over.
 */
class DialogLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // Cursor factory: binds the pending query arguments before the cursor is created.
                val holder = captured as a0_2
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String
                val query = p4 as SQLiteQuery
                // Bindings are written through this wrapper before the cursor is built, so the
                // query already carries its arguments when it runs.
                val program: d5.c_2 = i_2(query)
                val statement = holder.d as f5.e_2
                val length = statement.f.size
                // Entry 0 of f is skipped because SQLite bind indexes start at 1. Type codes 1 to
                // 4 read the value from g, h, i or j at the same index, code 5 binds without a
                // value, and any other code binds nothing. A null entry in i or j throws at the !!
                // operator.
                for (i in 1 until length) {
                    when (statement.f[i]) {
                        1 -> program.c(i, statement.g[i])
                        2 -> program.r(i, statement.h[i])
                        3 -> program.m(i, statement.i[i]!!)
                        4 -> program.H(i, statement.j[i]!!)
                        5 -> program.S(i)
                    }
                }
                SQLiteCursor(driver, editTable, query)
            }
            1 -> {
                val context = captured as Context
                val index = p1 as Int
                val item = p2 as String
                val composer = p3 as q_2
                var changed = p4 as Int
                // If bits 1 and 2 are both clear, 4 is added when composer.d(index) is true and 2
                // otherwise. For example, changed = 0 becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.d(index)) 4 else 2)
                }
                // The row is drawn unless the bits under mask 0x83 equal exactly 130. For example,
                // changed = 4 masks to 0, which draws.
                if (composer.R(changed and 1, (changed and 0x83) != 130)) {
                    // Any index above 2 gets an empty label.
                    val label = when (index) {
                        0 -> context.getString(R.string.reset_head)
                        1 -> context.getString(R.string.reset_head_index)
                        2 -> context.getString(R.string.reset_head_index_worktree)
                        else -> ""
                    }
                    ItemWidgets.ContentItem(null, null, null, o_2.d(-1892806844, TextLambda(label, 24), composer), composer, 3072, 7)
                } else {
                    composer.U()
                }
                Unit
            }
            2 -> {
                val state = captured as StateHolder
                val index = p2 as Int
                val composer = p3 as q_2
                var changed = p4 as Int
                // This is the same fill-in as kind 1, shifted to bits 4 and 5, adding 32 or 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.d(index)) 32 else 16)
                }
                // The row is skipped only when the bits under mask 0x91 equal exactly 144.
                if (composer.R(changed and 1, (changed and 0x91) != 144)) {
                    val items = (state.get() as ItemList).items
                    b6_2.b(
                        (index + 1).toString() + ": " +
                            (if (index >= 0 && index < items.size) (items[index] as ListItem).entry.info.name else ""),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 0, 0, null, composer, 0, 432, 124926
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            else -> {
                val resolver = captured as z2.c_2
                val family = p1 as v2.i_2
                val weight = p2 as s_2
                val style = p3 as v2.o_2
                val synthesis = p4 as p_2
                // Only field a of the style and of the synthesis object is passed to the lookup,
                // not the wrappers themselves.
                val result: f0_2 = (resolver.e as v2.j_2).b(family, weight, style.a, synthesis.a)
                val typeface: Typeface
                // An e0_2 result supplies its typeface directly. Any other result is wrapped
                // together with the previous j, the wrapper becomes the new j, and its field f is
                // returned.
                if (result !is e0_2) {
                    val previous = resolver.j
                    val entry = v9.e_2(result, previous)
                    resolver.j = entry
                    typeface = entry.f as Typeface
                } else {
                    typeface = result.c as Typeface
                }
                typeface
            }
        }
    }
}

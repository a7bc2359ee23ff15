/*
 * Bundles many small two-argument callbacks into one function type, where the kind fixed at
 * construction picks the branch that invoke runs. Kinds 0 and 2 through 10 work on data: a list
 * membership test, an upstream branch lookup, and key or label selectors over strings and
 * credential entries that turn null into an empty string. Kind 1 and every kind from 11 up take a
 * composer and an Int, and most of them emit one text from a string resource. Instances hold no
 * state but kind, so one can be reused for any number of calls.
 */
package app.callbacks

import k6.CredentialEntity as CredentialItem
import app.notify.BranchItem
import app.notify.ChangeList
import git.sync.CredentialEntry
import app.ui2.EmptyContent
import app.ui3.ComposeUtilKt
import app.ui3.ResourceUtils
import com.catpuppyapp.puppygit.play.pro.R

/**
 * Each branch of invoke casts p1 and p2 to the types its kind expects, so arguments of the wrong
 * type throw ClassCastException rather than falling through to another kind.
 */
class ChangeListUpdater : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own cases and any other value goes
     * to the final else branch.
     */
    @JvmField
    val kind: Int

    // this overload always selects kind 1
    constructor(ignored: Int) {
        this.kind = 1
    }

    /**
     * The marker byte only gives this constructor a signature distinct from the single-Int one;
     * its value is not kept, and kind is stored as given.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val srcList = p1 as List<*>
                // Returns a Boolean from List.contains, which compares with equals, so a null p2
                // gives true only when the list holds a null.
                return srcList.contains(p2)
            }
            1 -> {
                val composer = p1 as v0.q_2
                p2 as Int
                // Kind 1 ignores the Int and always passes v0.x_2.v(1) with the composer to
                // EmptyContent.render, with no composer.R check.
                EmptyContent.render(v0.x_2.v(1), composer)
            }
            2 -> {
                val target = p1 as BranchItem
                val branchList = p2 as List<*>

                // A branch that is not local is its own answer, and the list is not searched.
                if (!target.isLocal) {
                    return target
                }

                val remote = target.upstream
                // A local branch with no upstream, or an upstream whose remoteBranchFullName is
                // null, yields null.
                val upstream = remote?.remoteBranchFullName ?: return null

                // Returns the first entry whose fullName equals the upstream name; for upstream
                // name N and a list with two entries named N, the earlier one wins, and with none
                // the result is null. Each entry is cast to BranchItem as it is checked, so a
                // foreign element throws only if it is reached before a match.
                return branchList.firstOrNull { branchItemPre ->
                    branchItemPre as BranchItem
                    branchItemPre.fullName == upstream
                } as BranchItem?
            }
            3 -> {
                // The Int is only cast; the string itself is returned as the key.
                p1 as Int
                val item = p2 as String
                return item
            }
            // A null entry gives an empty string, so the result is never null; kind 5 does the
            // same for CredentialEntry.
            4 -> {
                p1 as Int?
                val item = p2 as CredentialItem?
                return item?.name ?: ""
            }
            5 -> {
                p1 as Int?
                val item = p2 as CredentialEntry?
                return item?.name ?: ""
            }
            // The stored value, or an empty string for a null entry or value, goes through
            // StringSaver.save and that result is returned.
            6 -> {
                p1 as Int?
                val item = p2 as CredentialEntry?
                return StringSaver.save(item?.value ?: "")
            }
            7 -> {
                // Returns true for any nonzero Int; the entry is only cast, and as a non-null cast
                // it throws on a null entry.
                val lazyStaggeredState = p1 as Int;
                val indexer = p2 as CredentialEntry
                return lazyStaggeredState != 0
            }
            // Null becomes an empty string before ResourceUtils.toDisplayText, so that call never
            // gets null; kind 10 does the same.
            8 -> {
                p1 as Int?
                val item = p2 as String?
                return ResourceUtils.toDisplayText(item ?: "")
            }
            9 -> {
                // Both arguments are only cast; any Int with any ChangeList gives true.
                p1 as Int
                p2 as ChangeList
                return true
            }
            10 -> {
                p1 as Int?
                val item = p2 as String?
                return ResourceUtils.toDisplayText(item ?: "")
            }
            11 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                // Every composer kind gates its output on composer.R, called with the low bit of
                // the Int and whether its two low bits differ from 2: an Int of 2 gives R(0,
                // false), 3 gives R(1, true). When R returns false, composer.U() runs instead and
                // no text is emitted.
                if (composer.R(other and 1, (other and 3) != 2)) {
                    // The resource string is fetched through zb.k0_2.E with the composer and
                    // passed as the text; the remaining arguments match most other text kinds,
                    // while kinds 14 and 26 pass different ones.
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.specify_remote_name, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            12 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.remote_name, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            13 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    // new name
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.new_name, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            14 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    // Unlike the plain text kinds, this call passes 2 and 1 in two of the Int
                    // slots and different trailing flags, so it cannot share their argument list.
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.branches, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 0, 3120, 120830
                    )
                } else {
                    composer.U()
                }
            }
            15 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    // emit a layout node by hand: measure policy, locals, composite key hash and modifier
                    val measurePolicy = z.b1_2.a(z.j_2.a, h1.c_2.l, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(h1.o_2.c, composer)
                    val factory = g2.j_2.b
                    // d0 comes first, then k with the factory when composer.S is true, or n0
                    // otherwise; the property writes below follow that choice.
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    // Measure policy, locals and modifier are each written through v0.x_2.s, each
                    // paired with a different g2.j_2 key, in the order shown.
                    v0.x_2.s(measurePolicy, g2.j_2.f, composer)
                    v0.x_2.s(localMap, g2.j_2.e, composer)
                    val setCompositeKeyHash = g2.j_2.g
                    // The composite key hash is written only when composer.S is true or
                    // composer.O() differs from it, so an unchanged hash is not written again.
                    if (composer.S || composer.O() != compositeKeyHash) {
                        o2.u_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    v0.x_2.s(modifier, g2.j_2.d, composer)

                    // Both texts are emitted between the node setup above and composer.p(true);
                    // moving either outside that span changes where it is emitted.
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.git_url, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                    // The second text wraps the http_https_ssh resource in parentheses after a
                    // leading space, so it follows the git_url text as a suffix.
                    r0.b6_2.b(
                        " (" + zb.k0_2.E(R.string.http_https_ssh, composer) + ")",
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            16 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.git_url_placeholder, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            17 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.repo_name, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            18 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.branch_optional, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            19 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.branch_name, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            20 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.credential_name, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            21 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.credential_name_placeholder, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            22 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    // Kind 22 emits no text; it passes EmptyContent.defaultContent to
                    // ComposeUtilKt.drawContainer with 6 as its last argument.
                    ComposeUtilKt.drawContainer(EmptyContent.defaultContent, composer, 6)
                } else {
                    composer.U()
                }
            }
            23 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.filter_commits_which_included_the_paths_leave_empty_for_show_all, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            24 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.graph, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            25 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.page_size, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            26 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    // Kind 26 is the only text kind that fills the sixth slot, with v2.s_2.g, and
                    // its first flag and last mask differ from the plain text kinds to go with it.
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.per_line_one_path, composer),
                        null, 0L, 0L, null, v2.s_2.g, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131038
                    )
                } else {
                    composer.U()
                }
            }
            27 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.paths, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            28 -> {
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.commit_message, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
            else -> {
                // Kind 29 and any kind outside 0 to 28 land here and emit the
                // input_your_commit_message text.
                val composer = p1 as v0.q_2
                val other = p2 as Int
                if (composer.R(other and 1, (other and 3) != 2)) {
                    r0.b6_2.b(
                        zb.k0_2.E(R.string.input_your_commit_message, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
            }
        }
        // Kind 1 and every composer kind do not return inside the when, so they reach this line
        // and give Unit.
        return Unit
    }
}

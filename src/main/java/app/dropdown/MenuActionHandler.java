/*
 * Turns an integer fixed at construction into one string resource and, each time invoke is called,
 * passes that resource's lookup result to b6_2.b together with a fixed set of other arguments. The
 * only state is the final actionId, so a given instance always produces the same label, and
 * different labels need different instances. invoke takes two untyped arguments. The first is cast
 * to q_2 and used both for the resource lookup and for the rendering call. The second must be a
 * boxed Integer of flag bits that decides whether that work happens at all or only U is called;
 * either way the shared c0_2.a value is returned.
 */
package app.dropdown;

import com.catpuppyapp.puppygit.play.pro.R;

import db.c0_2;

import r0.b6_2;

import v0.q_2;

import zb.k0_2;

/* Composable lambda that renders the text label of the menu entry selected by actionId. */
public final class MenuActionHandler implements sb.p_2 {
    /**
     * Selects the branch in invoke. The values 0 through 28 each map to their own resource, and
     * every other value, including negatives and anything from 29 up, falls to the default branch.
     * It is assigned once in the constructor and never reassigned, so the label chosen for an
     * instance cannot change during its life.
     */
    public final int actionId;

    /**
     * Accepts any int without a check. An out-of-range id is not reported as an error; it quietly
     * yields the default label instead.
     */
    public MenuActionHandler(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Both parameters arrive as Object because of the sb.p_2 signature, so the casts inside each
     * branch are where type mismatches surface. A first argument that is not a q_2 throws
     * ClassCastException. A null second argument throws NullPointerException on unboxing, and a
     * non-Integer one throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every branch below has the same body and differs only in the R.string id handed to
        // k0_2.E. Any change to the flag test or to the b6_2.b arguments must therefore be
        // repeated in all thirty branches, or labels for different ids will start to behave
        // differently.
        switch (this.actionId) {
            case 0: {
                q_2 $composer = (q_2) composerObject;
                // Only the low two bits of this integer are read by the test on the next line; any
                // higher bits have no effect on which path is taken.
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                // Two values derived from the flags go to R: bit 0 on its own, and whether the low
                // two bits differ from 2. For example, flags 3 give (1, true), flags 2 give (0,
                // false), and flags 6 also give (0, false) because 6 & 3 is 2. Only when R returns
                // true is the text looked up and passed on.
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    // The resource id is resolved through k0_2.E with the same q_2, and the result
                    // becomes the first argument to b6_2.b. All remaining arguments, including the
                    // trailing 131070, are identical in every branch, so the label text is the
                    // only thing that varies between ids.
                    b6_2.b(k0_2.E(R.string.commit_all, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    // Taken when R returns false. Neither the string lookup nor b6_2.b runs here;
                    // only U is called on the same q_2.
                    $composer.U();
                }
                // Both paths return the same c0_2.a value, so a caller cannot tell from the result
                // which path ran.
                return c0_2.a;
            }
            // Same pattern as case 0 with a different resource. The link between an id and its
            // text exists only in this switch, so renumbering a case silently changes which label
            // that id shows.
            case 1: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.cherrypick_abort, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 2: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.commit, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 3: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.fetch, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            // Ids 4, 5 and 6 select three consecutive pull-related strings. Keeping related
            // entries on adjacent numbers is only a convention here; nothing in the code enforces
            // it.
            case 4: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.pull_merge, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 5: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.pull_rebase, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 6: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.pull_force, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            // Ids 7 and 8 select the push and push_force strings. Swapping these two numbers would
            // swap the labels shown without any error, because no other code in this class checks
            // the pairing.
            case 7: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.push, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 8: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.push_force, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            // Ids 9 and 10 pick the two sync strings, rebase first and then merge, which is the
            // reverse of the pull order used by ids 4 and 5. Code that computes ids by offset from
            // one group to the other would therefore get the wrong label.
            case 9: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.sync_rebase, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 10: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.sync_merge, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 11: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.stash, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 12: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.edit_ignore_file, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            // Ids 13 and 14 follow the same lookup-then-render path; as in every case, a false
            // result from R skips the lookup entirely.
            case 13: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.show_in_repos, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 14: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.go_parent, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            // Ids 15 through 18 cover the merge and rebase continue, skip and abort strings. Id 1
            // is a separate abort string for cherry-pick, so these abort labels are not grouped
            // under one range.
            case 15: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.merge_continue, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 16: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.merge_abort, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 17: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.rebase_skip, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 18: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.rebase_abort, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 19: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.syntax_highlighting, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            // Ids 20 through 22 select the font size, line number size and show line number
            // strings; each branch still performs its own flag test rather than sharing one.
            case 20: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.font_size, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 21: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.line_num_size, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 22: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.show_line_num, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 23: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.show_change_type, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 24: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.group_by_line, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 25: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.better_compare, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            // Ids 24 through 27 continue the same structure; only the resource id inside k0_2.E
            // differs from case 0.
            case 26: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.match_by_words, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            case 27: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.read_only, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            // Id 28 is the highest explicit case. A new entry needs its own case added before
            // default, because default captures every unlisted number and would otherwise give the
            // new id the close label.
            case 28: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.select_compare, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
            // Reached for every id not listed above, and it always resolves R.string.close. An
            // invalid id therefore shows that label instead of failing, which can hide a wrong id
            // passed to the constructor.
            default: {
                q_2 $composer = (q_2) composerObject;
                int $encodedChangedFlags = ((Integer) changedObject).intValue();
                // The same two-bit test as in the numbered cases applies here, so the default
                // label is skipped under exactly the same flag values, for example flags 2 or 6.
                if ($composer.R($encodedChangedFlags & 1, ($encodedChangedFlags & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.close, $composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.U();
                }
                return c0_2.a;
            }
        }
    }
}

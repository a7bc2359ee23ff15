/*
 * Produces a starting value chosen by a fixed index. invoke() switches on the index given at
 * construction. Most branches return x_2.n applied to an empty string, Boolean.FALSE, 0 or one
 * fixed string key. Index 25 instead returns a new RepoEntry directly.
 */
package app.ui2;

import git.sync.RepoEntry;
import sb.a_2;
import v0.x_2;

public final class DefaultValueProvider2 implements a_2 {
    /**
     * Picks the branch in invoke() and never changes after construction; negative values or values
     * above 28 fall to the default, which gives the same result as the Boolean.FALSE cases.
     */
    public final int index;

    public DefaultValueProvider2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Cases are not grouped by type, so the caller must know what each index yields; e.g. 19
        // gives the fixed key string, 20 and 21 give 0, and 25 gives a RepoEntry.
        switch (this.index) {
            case 0:
                return x_2.n("");
            case 1:
                return x_2.n(Boolean.FALSE);
            case 2:
                return x_2.n("");
            case 3:
                return x_2.n("");
            case 4:
                return x_2.n("");
            case 5:
                return x_2.n(Boolean.FALSE);
            case 6:
                return x_2.n("");
            case 7:
                return x_2.n(Boolean.FALSE);
            case 8:
                return x_2.n(Boolean.FALSE);
            case 9:
                return x_2.n("");
            case 10:
                return x_2.n(Boolean.FALSE);
            case 11:
                return x_2.n("");
            case 12:
                return x_2.n(Boolean.FALSE);
            case 13:
                return x_2.n("");
            case 14:
                return x_2.n("");
            case 15:
                return x_2.n(Boolean.FALSE);
            case 16:
                return x_2.n(Boolean.FALSE);
            case 17:
                return x_2.n("");
            case 18:
                return x_2.n(Boolean.FALSE);
            case 19:
                // The only non-empty string among the defaults; it is passed on exactly as
                // written.
                return x_2.n("nexist_last_clicked_item_key_1899_1253RBCZ");
            case 20:
                return x_2.n(0);
            case 21:
                return x_2.n(0);
            case 22:
                return x_2.n("");
            case 23:
                return x_2.n("");
            case 24:
                return x_2.n(Boolean.FALSE);
            case 25:
                // The one branch that skips x_2.n, so this index yields a bare RepoEntry, and each
                // call builds a new one.
                return new RepoEntry();
            case 26:
                return x_2.n(Boolean.FALSE);
            case 27:
                return x_2.n(0);
            case 28:
                return x_2.n(0);
            default:
                return x_2.n(Boolean.FALSE);
        }
    }
}

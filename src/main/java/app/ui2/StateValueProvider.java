/*
 * Builds an initial value from a captured RemoteSource on each invoke, choosing the field by
 * $type. Most types wrap name, username, password or an info field through ComposeSetter.of. Types
 * 5 and 6 wrap the ahead and behind counts in d1_2, type 12 delegates to RepoModelResolver, type
 * 18 pairs the url with a range, and the default builds a ConflictBlockState.
 */
package app.ui2;

import app.conflict.ConflictBlockState;
import w2.w_2;
import sb.a_2;
import remote.RemoteInfo;
import remote.RemoteSource;
import resolver.RepoModelResolver;
import v0.ComposeSetter;
import text.TextRanges;

public final class StateValueProvider implements a_2 {
    public final int $type;
    /**
     * Read on every call, so each result reflects the source's fields at that moment rather than
     * at construction.
     */
    public final RemoteSource $state;

    public StateValueProvider(int i, RemoteSource remoteSource) {
        this.$type = i;
        this.$state = remoteSource;
    }

    @Override
    public final Object invoke() {
        // Types above 18 or below 0 reach default.
        switch (this.$type) {
            case 0:
                return ComposeSetter.of(this.$state.name);
            case 1:
                return ComposeSetter.of(this.$state.name);
            case 2:
                return ComposeSetter.of(this.$state.name);
            case 3:
                return ComposeSetter.of(this.$state.info.title);
            case 4:
                return ComposeSetter.of(this.$state.info.subtitle);
            case 5:
                return new v0.d1_2(this.$state.info.ahead);
            case 6:
                return new v0.d1_2(this.$state.info.behind);
            case 7:
                return ComposeSetter.of(this.$state.name);
            case 8:
                return ComposeSetter.of(this.$state.info.dirty);
            case 9:
                return ComposeSetter.of(this.$state.info.path);
            case 10:
                return ComposeSetter.of(this.$state.name);
            case 11:
                return ComposeSetter.of(this.$state.name);
            case 12:
                return RepoModelResolver.resolve(this.$state);
            case 13:
                return ComposeSetter.of(this.$state.username);
            case 14:
                return ComposeSetter.of(this.$state.password);
            case 15:
                return ComposeSetter.of(this.$state.name);
            case 16:
                return ComposeSetter.of(this.$state.username);
            case 17:
                return ComposeSetter.of(this.$state.password);
            case 18:
                {
                    // cursor placed at the end of the url
                    String str = this.$state.url;
                    int length = str.length();
                    // The range starts and ends at the url's length, so a 12-character url gives
                    // rangeOf(12, 12).
                    return new w_2(4, TextRanges.rangeOf(length, length), str);
                }
            default:
                RemoteInfo info = this.$state.info;
                // conflictStart is passed twice, as the first and fourth arguments, with false
                // last.
                return ComposeSetter.of(new ConflictBlockState(info.conflictStart, info.conflictSplit, info.conflictEnd, info.conflictStart, false));
        }
    }
}

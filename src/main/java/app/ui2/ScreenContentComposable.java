/*
 * Composable bodies, picked by kind, that render the list from treeHolder together with
 * indexState. Kinds 1 and 2 each wrap a nested instance in WidgetKit.panel: kind 1 nests kind 0
 * and kind 2 nests kind 3. Kind 0 renders treeHolder.get() directly, then a z.c_2.c call and the
 * ListScreenTexts footer label. Any other kind adds DialogTexts header and footer labels and
 * renders the list taken through f1.s_2.e. Every branch checks the change flags first and calls
 * composer.U when they fail.
 */
package app.ui2;

import app.state.FileTreeHolder;
import app.texts.DialogTexts;
import app.widgets.ItemListView;
import app.widgets.WidgetKit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
    // selects which composable body runs
    public final int kind;
    /**
     * The same holder and index object are passed by reference to each nested instance, so inner
     * and outer bodies read identical state.
     */
    public final FileTreeHolder treeHolder;
    public final v0.d1_2 indexState;

    public ScreenContentComposable(FileTreeHolder treeHolder, v0.d1_2 indexState, int kind) {
        this.kind = kind;
        this.treeHolder = treeHolder;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                v0.q_2 composer = (v0.q_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // treeHolder.get() is called each time this branch runs, so every pass renders
                    // whatever the holder currently returns.
                    ItemListView.render(treeHolder.get(), indexState, null, composer, 0, 4);
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(h1.o_2.c, 10), composer);
                    WidgetKit.label(null, ListScreenTexts.footer, composer, 48);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v0.q_2 composer = (v0.q_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // The nested instance gets the same treeHolder and indexState, so kind 1
                    // differs from kind 0 only by the surrounding panel.
                    WidgetKit.panel(d1.o_2.d(226921383, new ScreenContentComposable(treeHolder, indexState, 0), composer), composer, 6);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                v0.q_2 composer = (v0.q_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // The key passed to d1.o_2.d differs from kind 1's.
                    WidgetKit.panel(d1.o_2.d(-1809951638, new ScreenContentComposable(treeHolder, indexState, 3), composer), composer, 6);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                v0.q_2 composer = (v0.q_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    WidgetKit.label(null, DialogTexts.header, composer, 48);
                    // One base modifier is reused: c_2.f receives 15 after the header and 10
                    // before the footer.
                    h1.o_2 modifier = h1.o_2.c;
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 15), composer);
                    f1.r_2 list = treeHolder.get();
                    // Unlike kind 0, the list is passed through f1.s_2.e and its c field is
                    // rendered, not the holder's value itself.
                    ItemListView.render(f1.s_2.e(list).c, indexState, null, composer, 0, 4);
                    z.c_2.c(androidx.compose.foundation.layout.c_2.f(modifier, 10), composer);
                    WidgetKit.label(null, DialogTexts.footer, composer, 48);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

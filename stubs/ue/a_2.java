// Stands in for androidx.compose.foundation.lazy's LazyColumn (c) and navigation-compose's DialogHost (b) as compiled.
package ue;

public final class a_2 {
    private a_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, ..., content) with its default mask. */
    public static void c(Object modifier, Object state, Object contentPadding, Object reverseLayout, Object arrangement,
                         Object alignment, boolean userScrollEnabled, Object flingBehavior, kotlin.jvm.functions.Function1 content,
                         androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.foundation.lazy.LazyListKt.lazyList(false, (androidx.compose.ui.Modifier) modifier,
                (androidx.compose.foundation.lazy.LazyListState) state, content);
    }

    /** DialogHost(dialogNavigator): dialogs are composed by the NavHost itself, so nothing is shown here. */
    public static void b(Object navigator, androidx.compose.runtime.Composer composer, int changed) {
    }
}

/*
 * Builds one of three composable bodies chosen by kind, sharing two untyped slots whose meaning
 * depends on kind. Kinds 0 and 1 read the slots as a click callback and label text, and render
 * through r0.l4_2.h with a ButtonLabel as content. They differ only in the ButtonLabel variant
 * number (3 or 4) and the key passed to d1.o_2.d. Any other kind reads the slots as a repo entry
 * and a context, and displays the entry's name and canonical path with a folder or file icon
 * string.
 */
package app.ui3;

public final class IconLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long size;

    /**
     * Callers must pass first and second with the types that kind expects. A mismatch only fails,
     * with a ClassCastException, when invoke runs, not at construction.
     */
    public IconLabelLambda(Object first, Object second, long size, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.size = size;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) first;
                String label = (String) second;
                v0.q_2 composer = (v0.q_2) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    r0.l4_2.h(onClick, null, false, null, null, null, d1.o_2.d(2114060381, new ButtonLabel(3, size, label), composer), composer, 805306368, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) first;
                String label = (String) second;
                v0.q_2 composer = (v0.q_2) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    r0.l4_2.h(onClick, null, false, null, null, null, d1.o_2.d(219923698, new ButtonLabel(4, size, label), composer), composer, 805306368, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                git.sync.RepoEntry entry = (git.sync.RepoEntry) first;
                android.content.Context context = (android.content.Context) second;
                v0.q_2 composer = (v0.q_2) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    String name = entry.getName();
                    String path = entry.getCanonicalPath();
                    String icon;
                    // The directory check alone decides the icon. Directories get folder_icon and
                    // every other entry gets file_icon, and each branch uses its own key number in
                    // the getString call.
                    if (entry.isDirectory()) {
                        icon = app.core.ErrorLog.getString(composer, -492890611, com.catpuppyapp.puppygit.play.pro.R.string.folder_icon, composer, false);
                    }
                    else {
                        icon = app.core.ErrorLog.getString(composer, -492889269, com.catpuppyapp.puppygit.play.pro.R.string.file_icon, composer, false);
                    }
                    ItemDisplayKt.display(name, path, context, icon, size, null, null, null, composer, 0, 224);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Captures the full argument list for MenuItemKt.buildFileItem and replays that call each time it
 * is invoked with a composer as its first argument. The first trailing flags word is a fixed
 * constant run through v0.x_2.updateChangedFlags. The second is the captured flagsA run through
 * the same call, and flagsB is passed as is.
 */
package app.ui3;

public final class FileItemLambda implements kotlin.jvm.functions.Function2 {
    public final v0.d1_2 theme;
    public final v0.y0_2 value;
    public final String name;
    public final boolean flag;
    public final String label;
    public final v0.y0_2 value2;
    public final app.notify.FileEntry item;
    public final k6.e_2 button;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final boolean flag2;
    public final kotlin.jvm.functions.Function1 lambda;
    public final kotlin.jvm.functions.Function0 a1;
    public final kotlin.jvm.functions.Function0 a2;
    public final kotlin.jvm.functions.Function4 action;
    public final int count;
    public final boolean flag3;
    public final int flagsA;
    public final int flagsB;

    public FileItemLambda(v0.d1_2 theme, v0.y0_2 value, String name, boolean flag, String label, v0.y0_2 value2, app.notify.FileEntry item, k6.e_2 button, String text1, String text2, String text3, String text4, boolean flag2, kotlin.jvm.functions.Function1 lambda, kotlin.jvm.functions.Function0 a1, kotlin.jvm.functions.Function0 a2, kotlin.jvm.functions.Function4 action, int count, boolean flag3, int flags, int flagsA, int flagsB) {
        this.theme = theme;
        this.value = value;
        this.name = name;
        this.flag = flag;
        this.label = label;
        this.value2 = value2;
        this.item = item;
        this.button = button;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.flag2 = flag2;
        this.lambda = lambda;
        this.a1 = a1;
        this.a2 = a2;
        this.action = action;
        this.count = count;
        this.flag3 = flag3;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        v0.q_2 composer = (v0.q_2) p1;
        // This value comes from no captured field, so every invocation feeds the same constant
        // into updateChangedFlags, unlike the flagsA path on the next line.
        int updatedFlags = v0.x_2.updateChangedFlags(1572865);
        int updatedFlagsA = v0.x_2.updateChangedFlags(this.flagsA);
        // Fields are passed positionally in buildFileItem's parameter order, with the composer and
        // the three flag words appended last. Several arguments share a type (four Strings, three
        // booleans, two Function0), so a reordering would still compile but route values to the
        // wrong parameter.
        MenuItemKt.buildFileItem(this.theme, value, name, flag, label, value2, item, button, text1, text2, text3, text4, flag2, lambda, a1, a2, action, count, flag3, composer, updatedFlags, updatedFlagsA, this.flagsB);
        return kotlin.Unit.INSTANCE;
    }
}

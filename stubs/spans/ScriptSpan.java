// Stands in for the html plugin's subscript (2) and superscript (3) spans.
package spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScriptSpan extends MetricAffectingSpan {
    public final int kind;

    public ScriptSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        paint.setTextSize(paint.getTextSize() * 0.75f);
        int shift = (int) (paint.ascent() / 2);
        paint.baselineShift += kind == 2 ? -shift : shift;
    }
}

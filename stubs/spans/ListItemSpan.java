// Stands in for the core plugin's list item spans: draws the bullet or the number in the margin.
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class ListItemSpan implements LeadingMarginSpan {
    public final boolean ordered;
    /** The item's number, or the nesting level of a bullet item. */
    public final int value;

    public ListItemSpan(boolean ordered, int value) {
        this.ordered = ordered;
        this.value = value;
    }

    public final String marker() {
        return ordered ? value + "." : "\u2022";
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return 48;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        if (first && text instanceof Spanned && ((Spanned) text).getSpanStart(this) == start) {
            c.drawText(marker(), x, baseline, p);
        }
    }
}

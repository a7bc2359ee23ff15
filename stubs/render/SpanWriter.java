// Stands in for the renderer's spannable builder.
package render;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class SpanWriter {
    public final SpannableStringBuilder text = new SpannableStringBuilder();

    public final SpanWriter append(char c) {
        text.append(c);
        return this;
    }

    public final SpanWriter append(CharSequence s) {
        text.append(s);
        return this;
    }

    public final int length() {
        return text.length();
    }

    /** Sets the span, or each span of an array, over start..end; a null span or empty range does nothing. */
    public static void setSpan(SpanWriter writer, Object span, int start, int end) {
        if (span == null || end <= start || end > writer.text.length()) {
            return;
        }
        if (span instanceof Object[]) {
            for (Object o : (Object[]) span) {
                setSpan(writer, o, start, end);
            }
            return;
        }
        writer.text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

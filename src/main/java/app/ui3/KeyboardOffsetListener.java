/*
 * Global-layout listener that tracks the on-screen keyboard for one view and writes three states:
 * whether the IME is visible, whether the view is shorter than the threshold, and a pixel offset.
 * Each layout pass recomputes all three from the view's current insets unless skip returns true.
 */
package app.ui3;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

public final class KeyboardOffsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final sb.a_2 skip;
    public final View view;
    public final v0.y0_2 imeVisible;
    public final v0.y0_2 shouldOffset;
    public final v0.d1_2 threshold;
    public final v0.d1_2 offsetState;
    public final d3.c_2 density;
    public final float offsetPx;

    public KeyboardOffsetListener(float offsetPx, View view, d3.c_2 density, sb.a_2 skip, v0.y0_2 imeVisible, v0.y0_2 shouldOffset, v0.d1_2 threshold, v0.d1_2 offsetState) {
        this.skip = skip;
        this.view = view;
        this.imeVisible = imeVisible;
        this.shouldOffset = shouldOffset;
        this.threshold = threshold;
        this.offsetState = offsetState;
        this.density = density;
        this.offsetPx = offsetPx;
    }

    @Override
    public final void onGlobalLayout() {
        // When skip returns true no state is written, so all three keep their previous values.
        if ((Boolean) this.skip.invoke()) {
            return;
        }
        Field viewField = u3.b0_2.a;
        View view = this.view;
        u3.h1_2 insetsCompat = u3.w_2.a(view);
        // 8 is the IME insets type
        boolean isKeyboardVisible = insetsCompat != null && insetsCompat.a.u(8);
        this.imeVisible.setValue(isKeyboardVisible);
        // Stays 0 when the insets or the IME entry are missing, so the height check below then
        // compares the full view height.
        int keyboardHeight = 0;
        if (insetsCompat != null) {
            n3.b_2 ime = insetsCompat.a.i(8);
            if (ime != null) {
                keyboardHeight = ime.d;
            }
        }
        // A threshold of 0 or less turns adjusting off. For example, with threshold 900, height
        // 1600 and keyboard 800, 1600 - 800 = 800 < 900, so shouldAdjust is true.
        boolean shouldAdjust = this.threshold.j() > 0 && view.getHeight() - keyboardHeight < this.threshold.j();
        this.shouldOffset.setValue(shouldAdjust);
        int newOffset = 0;
        if ((Boolean) this.shouldOffset.getValue()) {
            // keyboardHeight is converted with density.P and offsetPx is subtracted. Only a
            // positive difference is kept, truncated to int; otherwise the offset is 0.
            float diff = this.density.P(keyboardHeight) - this.offsetPx;
            if (Float.compare(diff, 0) > 0) {
                newOffset = (int) diff;
            }
        }
        this.offsetState.l(newOffset);
    }
}

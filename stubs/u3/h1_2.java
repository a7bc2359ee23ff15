// Stands in for androidx.core.view.WindowInsetsCompat over the platform WindowInsets: a answers by type mask.
package u3;

import android.view.WindowInsets;

public final class h1_2 {
    public final Impl a;

    public h1_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    /** The insets of a type mask (8 is the IME). */
    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** isVisible(typeMask). */
        public boolean u(int typeMask) {
            return this.insets.isVisible(typeMask);
        }

        /** getInsets(typeMask). */
        public n3.b_2 i(int typeMask) {
            android.graphics.Insets i = this.insets.getInsets(typeMask);
            return new n3.b_2(i.left, i.top, i.right, i.bottom);
        }
    }
}

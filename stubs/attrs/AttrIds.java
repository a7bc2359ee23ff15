// Stands in for appcompat's R.styleable.AppCompatImageView: android:src, srcCompat, tint, tintMode.
package attrs;

public final class AttrIds {
    public static final int[] IMAGE_VIEW = {android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};
}

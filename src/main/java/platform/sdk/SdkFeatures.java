package platform.sdk;

import android.os.Build;

import sdkext.SdkExtensionVersions;

public abstract class SdkFeatures {
    public static final int N = 1000000;
    public static final int Q = 30;
    public static final int R = 31;
    public static final int T = 33;

    public static final int NONE = 0;

    static {
        // All four lookups, including the one for N (1000000), run only when SDK_INT is at least Q
        // (30), and their return values are discarded.
        if (Build.VERSION.SDK_INT >= Q) {
            SdkExtensionVersions.getVersion(Q);
        }
        if (Build.VERSION.SDK_INT >= Q) {
            SdkExtensionVersions.getVersion(R);
        }
        if (Build.VERSION.SDK_INT >= Q) {
            SdkExtensionVersions.getVersion(T);
        }
        if (Build.VERSION.SDK_INT >= Q) {
            SdkExtensionVersions.getVersion(N);
        }
    }
}

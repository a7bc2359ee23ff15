package platform.sdk;

import android.os.Build;

import sdkext.SdkExtensionVersions;

public abstract class SdkFeatures {
    public static final int AD_SERVICES = 1000000;
    public static final int R = 30;
    public static final int S = 31;
    public static final int T = 33;

    public static final int NONE = 0;

    static {
        // All four lookups, including the one for AD_SERVICES (1000000), run only when SDK_INT is at
        // least R (30), and their return values are discarded.
        if (Build.VERSION.SDK_INT >= R) {
            SdkExtensionVersions.getVersion(R);
        }
        if (Build.VERSION.SDK_INT >= R) {
            SdkExtensionVersions.getVersion(S);
        }
        if (Build.VERSION.SDK_INT >= R) {
            SdkExtensionVersions.getVersion(T);
        }
        if (Build.VERSION.SDK_INT >= R) {
            SdkExtensionVersions.getVersion(AD_SERVICES);
        }
    }
}

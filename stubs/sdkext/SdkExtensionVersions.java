// Stands in for androidx.core's outlined call to the framework's SdkExtensions.getExtensionVersion (API 30).
package sdkext;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersions {
    public static int getVersion(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}

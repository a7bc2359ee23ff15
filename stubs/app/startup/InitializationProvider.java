// Stands in for androidx.startup's InitializationProvider: hands its manifest metadata to AppInitializer.
package app.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

public final class InitializationProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Unlike androidx.startup, this stub does not check for a null context, and it throws
        // IllegalStateException on a missing provider entry where the library throws
        // StartupException.
        try {
            ComponentName name = new ComponentName(getContext(), InitializationProvider.class);
            ProviderInfo info = getContext().getPackageManager().getProviderInfo(name, PackageManager.GET_META_DATA);
            AppInitializer.getInstance(getContext()).discoverAndInitialize(info.metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }
}

package app.storage;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * These are raw string lists built once at class load; both the tree and the document forms of the
 * primary root are listed.
 */
@SuppressWarnings("unchecked")
public abstract class StorageUris {
    // Roots of the primary external storage document provider.
    public static final List treeRootUris = ArraysKt.asList(new String[]{"content://com.android.externalstorage.documents/tree/primary", "content://com.android.externalstorage.documents/document/primary"});
    // Roots exposed by other apps' file providers.
    public static final List documentRootUris = ArraysKt.asList(new String[]{"content://notes.example/external_files/", "content://editor.example/root/", "content://browser.example/storage_root/", "content://vcs.example/root/"});
}

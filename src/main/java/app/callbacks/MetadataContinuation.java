/*
 * Carries a string, a MediaMetadataRetriever and a Loader across suspension for the static
 * Coroutines.readMetadata, and calls it again with itself on resume.
 */
package app.callbacks;

import android.media.MediaMetadataRetriever;
import kotlin.coroutines.Continuation;
import loading.Loader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetadataContinuation extends ContinuationImpl {
    public String L$0;
    public MediaMetadataRetriever L$1;
    public Loader L$2;
    public Object result;
    public int label;

    public MetadataContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // No owning instance is kept because readMetadata is called through its class; only this
        // object's fields feed the resumed call.
        this.label |= Integer.MIN_VALUE;
        return Coroutines.readMetadata(null, this);
    }
}

/*
 * Preserves the locals of Libgit2Helper.applyPatch across suspension: its channel, file item,
 * patch, diffable item, three flags, four longs and seven ints. On resume it calls applyPatch
 * again through the owning helper.
 */
package app.callbacks;

import app.helper.Libgit2Helper;
import app.notify.DiffableItem;
import app.notify.FileItem;
import com.github.veldevik.core.Patch;
import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PatchContinuation extends ContinuationImpl {
    public Channel L$0;
    public String L$1;
    public FileItem L$2;
    public Patch L$3;
    public DiffableItem L$4;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    /**
     * The result of the awaited step, either a value or a failure, which applyPatch reads after
     * resuming.
     */
    public Object result;
    public int label;
    public final Libgit2Helper this$0;

    public PatchContinuation(Libgit2Helper resourceUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resourceUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells applyPatch that this is a resume; the call passes no other state,
        // since every other argument is null, false or zero.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyPatch(null, null, null, null, null, null, false, false, false, 0L, null, 0, 0L, null, this);
    }
}

/*
 * Keeps the locals of Libgit2Helper.walkRevisions across suspension: repository, revwalk, channel,
 * remote source, commit, three lists, oid, change list, four counters and a flag. On resume it
 * calls walkRevisions again with itself.
 */
package app.callbacks;

import app.helper.Libgit2Helper;
import app.notify.ChangeList;
import com.github.veldevik.core.Commit;
import com.github.veldevik.core.Oid;
import com.github.veldevik.core.Repository;
import com.github.veldevik.core.Revwalk;
import kotlinx.coroutines.channels.Channel;
import app.settings.RemoteSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class RevwalkContinuation extends ContinuationImpl {
    public Repository L$0;
    public Revwalk L$1;
    public String L$2;
    public List L$3;
    public Channel L$4;
    public RemoteSource L$5;
    public Commit L$6;
    public String L$7;
    public List L$8;
    public List L$9;
    public List L$10;
    public Oid L$11;
    public String L$12;
    public ChangeList L$13;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public boolean Z$0;
    /**
     * The value or failure handed back by the awaited call, which walkRevisions reads once it
     * resumes.
     */
    public Object result;
    public int label;
    public final Libgit2Helper this$0;

    public RevwalkContinuation(Libgit2Helper resourceUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resourceUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume, so walkRevisions continues at its saved step; its
        // other arguments are null or zero.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.walkRevisions(null, null, null, null, 0, null, null, 0, null, null, this);
    }
}

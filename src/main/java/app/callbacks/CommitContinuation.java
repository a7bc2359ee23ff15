/*
 * Holds the saved locals of Libgit2Helper.walkCommits between suspension points: repository,
 * revwalk, channel, commits, oid, lists and counters. When resumed, it calls walkCommits again
 * with itself.
 */
package app.callbacks;

import app.helper.Libgit2Helper;
import com.github.veldevik.core.Commit;
import com.github.veldevik.core.Oid;
import com.github.veldevik.core.Repository;
import com.github.veldevik.core.Revwalk;
import kotlinx.coroutines.channels.Channel;
import app.settings.RemoteSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class CommitContinuation extends ContinuationImpl {
    public Repository L$0;
    public Revwalk L$1;
    public String L$2;
    public List L$3;
    public Channel L$4;
    public String L$5;
    public RemoteSource L$6;
    public Commit L$7;
    public Commit L$8;
    public String L$9;
    public String L$10;
    public Oid L$11;
    public String L$12;
    public List L$13;
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * The value or failure delivered by the awaited call, which walkCommits reads after it
     * resumes.
     */
    public Object result;
    public int label;
    public final Libgit2Helper this$0;

    public CommitContinuation(Libgit2Helper resourceUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resourceUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as being resumed, so walkCommits continues from
        // the saved step using these fields; its other arguments are null or zero.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.walkCommits(null, null, null, null, 0, null, null, 0, null, null, null, this);
    }
}

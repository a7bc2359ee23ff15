/*
 * Action that starts a sync job when either of two boolean states is true. It reads the repo root
 * and the name of the credential held in commitRef, and gets the current sync session from
 * AppContext. It then launches a LaunchOnFlagsJob carrying these values together with the stored
 * flags and callbacks. When both states are false, it only returns db.c0_2.a.
 */
package app.ui3;

import app.callbacks.AppContext;
import app.callbacks.EmptyList;
import k6.CredentialEntity;
import app.state.CommitRef;
import app.sync2.SyncSession;
import app.sync.SyncRepo;

public final class LaunchOnFlags implements sb.a_2 {
    public final v0.y0_2 firstFlag;
    public final v0.y0_2 secondFlag;
    public final SyncRepo repo;
    public final CommitRef commitRef;
    public final boolean checked;
    public final boolean active;
    public final sb.a_2 onFinish;
    public final sb.p_2 onResult;
    public final sb.a_2 onCancel;

    public LaunchOnFlags(v0.y0_2 firstFlag, v0.y0_2 secondFlag, SyncRepo repo, CommitRef commitRef, boolean checked, boolean active, sb.a_2 onFinish, sb.p_2 onResult, sb.a_2 onCancel) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.repo = repo;
        this.commitRef = commitRef;
        this.checked = checked;
        this.active = active;
        this.onFinish = onFinish;
        this.onResult = onResult;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke() {
        // Uses ||, so secondFlag is read only when firstFlag is false.
        if ((Boolean) this.firstFlag.getValue() || (Boolean) this.secondFlag.getValue()) {
            String repoRoot = this.repo.rootPath;
            // commitRef must hold a CredentialEntity here. Any other type fails the cast, and a null
            // value throws when name is read.
            CredentialEntity credentialItem = (CredentialEntity) this.commitRef.get();
            String itemName = credentialItem.getName();
            AppContext appContext = AppContext.INSTANCE;
            // The session is fetched at the moment of the click, not when this action is built.
            SyncSession syncSession = AppContext.getSync().getSession();
            // Both flag states are handed to the job along with checked, active and the three
            // callbacks; the trailing null is the job's last constructor argument.
            EmptyList.launch(null, null, null, null, new LaunchOnFlagsJob(this.checked, itemName, this.active, this.firstFlag, this.secondFlag, syncSession, repoRoot, this.onFinish, this.onResult, this.onCancel, null), 15);
        }
        return db.c0_2.a;
    }
}

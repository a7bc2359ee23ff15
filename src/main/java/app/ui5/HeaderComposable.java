package app.ui5;

import app.helper.Libgit2Helper;
import app.format.LabelTransform;
import app.notify.ChangeList;
import db.c0_2;
import eb.o_2;
import r0.b6_2;
import sb.p_2;
import v0.q_2;

/**
 * kind selects the text. Kinds 0, 1 and 2 join the tags, parent ids and branches. Kinds 3 and 5 show
 * the author, kind 4 the committer, and others the message.
 */
public final class HeaderComposable implements p_2 {
    public final int kind;
    public final ChangeList model;
    public final v2.s_2 modifier;

    public HeaderComposable(ChangeList model, v2.s_2 modifier, int kind) {
        this.kind = kind;
        this.model = model;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                String cached;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Once cachedSummary is non-null, later changes to the tag list are not
                    // shown until the field is reset to null.
                    cached = this.model.cachedSummary;
                    // Build the joined text once and cache it on the model
                    if (cached == null) {
                        // LabelTransform gets 26 here, 24 for ids and 25 for branches. The
                        // trailing 31 is the same in all three joins.
                        cached = o_2.A0(this.model.getTagShortNameList(), null, null, null, new LabelTransform(26), 31);
                        // The cache lives on the shared model, so every HeaderComposable holding
                        // this model reuses the joined text.
                        this.model.cachedSummary = cached;
                    }
                    b6_2.b(cached, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            case 1: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                String cached;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Same caching as kind 0, keyed on cachedId. Setting cachedId to null forces a
                    // rebuild from the parent ids.
                    cached = this.model.cachedId;
                    if (cached == null) {
                        cached = o_2.A0(this.model.getParentShortOidStrList(), null, null, null, new LabelTransform(24), 31);
                        this.model.cachedId = cached;
                    }
                    b6_2.b(cached, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            case 2: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                String cached;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Only a null cachedBranch triggers a rebuild. Any string already stored is
                    // reused as is.
                    cached = this.model.cachedBranch;
                    if (cached == null) {
                        cached = o_2.A0(this.model.getBranchShortNameList(), null, null, null, new LabelTransform(25), 31);
                        this.model.cachedBranch = cached;
                    }
                    b6_2.b(cached, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            case 3: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Libgit2Helper gitRevisions = Libgit2Helper.instance;
                    // Kinds 3 and 5 produce identical text from the author. Unlike kinds 0 to
                    // 2, the result is not cached.
                    String rev = Libgit2Helper.formatRevision(this.model.getAuthorUsername(), this.model.getAuthorEmail());
                    b6_2.b(rev, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            case 4: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Libgit2Helper gitRevisions = Libgit2Helper.instance;
                    // Uses the committer rather than the author, so it can differ
                    // from kinds 3 and 5.
                    String rev = Libgit2Helper.formatRevision(this.model.getCommitterUsername(), this.model.getCommitterEmail());
                    b6_2.b(rev, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            case 5: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Libgit2Helper gitRevisions = Libgit2Helper.instance;
                    String rev = Libgit2Helper.formatRevision(this.model.getAuthorUsername(), this.model.getAuthorEmail());
                    b6_2.b(rev, null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
            default: {
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // the message is passed as is, with no joining or caching.
                    b6_2.b(this.model.getMsg(), null, 0, 0, null, this.modifier, null, 0, null, 0, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
                } else {
                    composer.U();
                }
                return c0_2.a;
            }
        }
    }
}

/*
 * Bundles twenty-three values, including four v0 objects, a Map of options and many callbacks. It
 * replays SettingsComposables.RepoSettingsContent when invoke supplies a composer.
 */
package app.ui3;

import java.util.Map;

/**
 * Holds every argument for SettingsComposables.RepoSettingsContent so invoke can make the call again
 * with only the two runtime arguments.
 */
public final class RepoSettingsContent implements sb.p_2 {
    public final float padding;
    public final boolean enabled;
    public final v0.y0_2 textState;
    public final r8.b_2 ref;
    public final v0.d1_2 selectedIndexState;
    public final k6.e_2 repo;
    public final int mode;
    public final boolean readOnly;
    public final sb.l_2 onTextChange;
    public final sb.l_2 onSelect;
    public final v0.d1_2 countState;
    public final v0.y0_2 expandedState;
    public final boolean showAll;
    /**
     * options keeps the same Map reference the caller passed. Later changes the caller makes to
     * that map are therefore visible when invoke replays the call.
     */
    public final Map options;
    public final sb.l_2 onEnabledChange;
    public final sb.l_2 onModeChange;
    public final sb.l_2 onRefChange;
    public final sb.l_2 onCountChange;
    public final sb.l_2 onOptionChange;
    public final sb.p_2 onItemChange;
    public final sb.l_2 onExpandedChange;
    public final sb.a_2 onDismiss;
    public final sb.p_2 content;

    public RepoSettingsContent(float padding, boolean enabled, v0.y0_2 textState, r8.b_2 ref, v0.d1_2 selectedIndexState, k6.e_2 repo, int mode, boolean readOnly, sb.l_2 onTextChange, sb.l_2 onSelect, v0.d1_2 countState, v0.y0_2 expandedState, boolean showAll, Map options, sb.l_2 onEnabledChange, sb.l_2 onModeChange, sb.l_2 onRefChange, sb.l_2 onCountChange, sb.l_2 onOptionChange, sb.p_2 onItemChange, sb.l_2 onExpandedChange, sb.a_2 onDismiss, sb.p_2 content, int changed) {
        this.padding = padding;
        this.enabled = enabled;
        this.textState = textState;
        this.ref = ref;
        this.selectedIndexState = selectedIndexState;
        this.repo = repo;
        this.mode = mode;
        this.readOnly = readOnly;
        this.onTextChange = onTextChange;
        this.onSelect = onSelect;
        this.countState = countState;
        this.expandedState = expandedState;
        this.showAll = showAll;
        this.options = options;
        this.onEnabledChange = onEnabledChange;
        this.onModeChange = onModeChange;
        this.onRefChange = onRefChange;
        this.onCountChange = onCountChange;
        this.onOptionChange = onOptionChange;
        this.onItemChange = onItemChange;
        this.onExpandedChange = onExpandedChange;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    /**
     * The flag word is fixed: invoke always passes v0.x_2.v(7) regardless of constructor input,
     * and no defaults word is passed. obj must be a v0.q_2 and obj2 a non-null Integer, or a cast
     * or the getClass call throws before RepoSettingsContent runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.q_2 composer = (v0.q_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = v0.x_2.v(7);
        SettingsComposables.RepoSettingsContent(this.padding, this.enabled, this.textState, this.ref, this.selectedIndexState, this.repo, this.mode, this.readOnly, this.onTextChange, this.onSelect, this.countState, this.expandedState, this.showAll, this.options, this.onEnabledChange, this.onModeChange, this.onRefChange, this.onCountChange, this.onOptionChange, this.onItemChange, this.onExpandedChange, this.onDismiss, this.content, composer, changedFlags);
        return db.c0_2.a;
    }
}

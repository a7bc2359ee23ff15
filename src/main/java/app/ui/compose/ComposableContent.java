/*
 * Two-argument callable that holds many captured states, callbacks and values. On invoke it builds
 * or reuses a PageMeta from them and passes it, cast to sb.l_2, to ue.a_2.c along with a
 * FillElement modifier, the scaffold state and the layout options. A new PageMeta is built only
 * when one of the checks on the captured values returns true or composer.O() gives v0.l_2.a;
 * otherwise the object from O() is reused.
 */
package app.ui.compose;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

public final class ComposableContent implements sb.p_2 {
    public final long border;
    public final r8.a_2<?> colorA;
    public final r8.a_2<?> colorB;
    public final sb.p_2 content;
    public final sb.p_2 overlay;
    public final r8.b_2 standardShape;
    public final v0.y0_2 state;
    public final v0.y0_2 stateA;
    public final v0.y0_2 stateB;
    public final z.w0_2 layoutOptions;
    public final b0.c0_2 scaffoldState;
    public final Context shape;
    public final v0.y0_2 context;
    public final v0.y0_2 stateC;
    public final v0.y0_2 stateD;
    public final sb.l_2 onClick;
    public final float offsetX;
    public final r8.b_2 offsetY;

    /**
     * Arguments are stored by position, and several fill a field with a different name from the
     * parameter (scaffoldState2 goes to state, content to onClick, offsetY2 to size), so check the
     * assignments rather than the names when adding or reordering arguments.
     */
    public ComposableContent(b0.c0_2 scaffoldState, z.w0_2 layoutOptions, v0.y0_2 scaffoldState2, Context localLifecycle, v0.y0_2 state, v0.y0_2 context2, sb.l_2 content, v0.y0_2 shape2, v0.y0_2 stateA2, r8.b_2 standardShape, v0.y0_2 localText, r8.a_2<?> typography, r8.a_2<?> localIndication, sb.p_2 scrollState, r8.b_2 localContext, float logo, sb.p_2 lifecycleOwner, long offsetX2, long offsetY2) {
        this.scaffoldState = scaffoldState;
        this.layoutOptions = layoutOptions;
        this.state = scaffoldState2;
        this.shape = localLifecycle;
        this.stateA = state;
        this.context = context2;
        this.onClick = content;
        this.stateC = shape2;
        this.stateD = stateA2;
        this.standardShape = standardShape;
        this.stateB = localText;
        this.colorA = typography;
        this.colorB = localIndication;
        this.content = scrollState;
        this.offsetY = localContext;
        this.offsetX = logo;
        this.overlay = lifecycleOwner;
        this.border = offsetX2;
        this.size = offsetY2;
    }

    public final long size;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object rememberedValue;
        v0.q_2 composer = (v0.q_2) composerArg;
        final int changed = (Integer) changedArg;
        // The low bit of changed and the test (changed & 3) != 2 are passed to composer.R; for
        // changed = 2 the second argument is false. When R returns false, only composer.U runs and
        // no PageMeta is built or passed on.
        if (composer.R(1 & changed, (changed & 3) != 2)) {
            FillElement emptyModifier = androidx.compose.foundation.layout.c_2.c;
            v0.y0_2 state = this.state;
            Context lifecycleOwner = this.shape;
            // The non-short-circuit | makes every check call run even after one returns true.
            // overlay, border, size, scaffoldState and layoutOptions are not checked here,
            // although overlay, border and size still go into a new PageMeta.
            boolean v1 = composer.f(state) | composer.h(lifecycleOwner) | composer.f(this.stateA) | composer.f(this.context) | composer.f(this.onClick) | composer.f(this.stateC) | composer.f(this.stateD) | composer.h(this.standardShape) | composer.f(this.stateB) | composer.h(this.colorA) | composer.h(this.colorB) | composer.f(this.content) | composer.h(this.offsetY) | composer.c(this.offsetX);
            Object keyValue = composer.O();
            if (v1 || keyValue == v0.l_2.a) {
                rememberedValue = new PageMeta(this.stateB, this.standardShape, this.overlay, this.colorA, this.colorB, lifecycleOwner, state, this.border, this.size, this.stateA, this.context, this.onClick, this.stateC, this.stateD, this.content, this.offsetY, this.offsetX);
                composer.k0(rememberedValue);
            } else {
                rememberedValue = keyValue;
            }
            ue.a_2.c(emptyModifier, this.scaffoldState, this.layoutOptions, null, null, null, false, null, (sb.l_2) rememberedValue, composer, 6, 504);
        } else {
            composer.U();
        }
        return db.c0_2.a;
    }
}

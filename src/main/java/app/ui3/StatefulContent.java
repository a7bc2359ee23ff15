/*
 * Reads a boolean from enabledState and gets or creates a ToggleStateAction over that state. It
 * wraps most other fields, plus the state, in a StatefulContentBody through o_2.d, then hands the
 * boolean, the action, threshold and that content to SwitchHost.a. When composer.R returns false,
 * only U() runs. It returns c0_2.a in both cases.
 */
package app.ui3;

import android.content.Context;
import app.notify.NotifyAction;
import d1.i_2;
import d1.o_2;
import db.c0_2;
import fn.FourArgFunction;
import fn.OneArgFunction;
import sb.a_2;
import fn.ThreeArgFunction;
import fn.TwoArgFunction;
import r0.SwitchHost;
import v0.ComposerEmpty;
import v0.q_2;
import v0.y0_2;

import java.util.Map;

public final class StatefulContent implements TwoArgFunction {

	public final y0_2 enabledState;
	public final boolean enabled;
	public final String subtitle;
	public final String hint;
	public final long threshold;
	public final NotifyAction theme;
	public final boolean selectable;
	public final boolean active;
	public final a_2 onClick;
	public final FourArgFunction onChange;
	public final Context context;
	public final boolean checked;
	public final OneArgFunction onValueChange;
	public final String title;
	public final Map values;
	public final TwoArgFunction body;
	public final FourArgFunction onSelect;
	public final h2.r1_2 colors;
	public final ThreeArgFunction leadingContent;
	public final ThreeArgFunction trailingContent;

	/**
	 * Parameter order differs from field order, so callers must match parameters by position. The
	 * stateState parameter is stored as enabledState.
	 */
	public StatefulContent(y0_2 stateState, long threshold, boolean enabled, NotifyAction theme, FourArgFunction onChange, String title, TwoArgFunction body, FourArgFunction onSelect, boolean selectable, a_2 onClick, Context context, String subtitle, boolean checked, boolean active, Map values, OneArgFunction onValueChange, String hint, ThreeArgFunction leadingContent, h2.r1_2 colors, ThreeArgFunction trailingContent) {
		this.enabledState = stateState;
		this.threshold = threshold;
		this.enabled = enabled;
		this.theme = theme;
		this.onChange = onChange;
		this.title = title;
		this.body = body;
		this.onSelect = onSelect;
		this.selectable = selectable;
		this.onClick = onClick;
		this.context = context;
		this.subtitle = subtitle;
		this.checked = checked;
		this.active = active;
		this.values = values;
		this.onValueChange = onValueChange;
		this.hint = hint;
		this.leadingContent = leadingContent;
		this.colors = colors;
		this.trailingContent = trailingContent;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		q_2 composer = (q_2) p1;
		int i = (Integer) p2;

		if ((composer.R(i & 1, (i & 3) != 2))) {
			
			y0_2 state = this.enabledState;
			// This local checked comes from the state and goes to SwitchHost, while the field
			// this.checked goes to StatefulContentBody. getValue must yield a Boolean, or the cast
			// fails.
			boolean checked = (Boolean) state.getValue();
			Object o = composer.O();
			// A new ToggleStateAction(state, 2) is built and passed to k0 only when O() returns
			// ComposerEmpty.EMPTY. Otherwise the object that O() returned is cast to a_2 and used.
			if (o == ComposerEmpty.EMPTY) {
				o = new ToggleStateAction(state, 2);
				composer.k0(o);
			}
			// This local onChange shadows the FourArgFunction field of the same name, and the
			// field is passed into the body instead.
			a_2 onChange = (a_2) o;
			long groupSize = this.threshold;
			i_2 content = o_2.d(-1098957112, new StatefulContentBody(
				this.enabled,
				theme,
				this.onChange,
				title,
				body,
				onSelect,
				selectable,
				onClick,
				context,
				subtitle,
				this.checked,
				active,
				values,
				onValueChange,
				hint,
				leadingContent,
				colors,
				trailingContent,
				state
			), composer);
			SwitchHost.a(checked, onChange, null, groupSize, null, null, null, 0, 0, 0, content, composer, 48, 2036);

		} else {
			composer.U();
		}

		return c0_2.a;
	}

}

/*
 * Forwards the stored values to SelectableItemListKt.SelectableItem together with the composer
 * cast from the first argument, then returns c0_2.a. The second argument is never read.
 */
package app.ui3;

import db.c0_2;
import fn.FourArgFunction;
import fn.TwoArgFunction;
import v0.ComposeSetter;
import v0.q_2;

public final class IconContent implements TwoArgFunction {

	public final int kind;
	public final Object data;
	public final boolean enabled;
	public final TwoArgFunction leadingIcon;
	public final TwoArgFunction trailingIcon;
	public final FourArgFunction onAction;
	public final float width;
	public final int flags;
	public final int modifierBits;

	public IconContent(int kind, Object data, boolean enabled, TwoArgFunction leadingIcon, TwoArgFunction trailingIcon, FourArgFunction onAction, float width, int flags, int modifierBits) {
		this.kind = kind;
		this.data = data;
		this.enabled = enabled;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.onAction = onAction;
		this.width = width;
		this.flags = flags;
		this.modifierBits = modifierBits;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		q_2 composer = (q_2) p1;
		
		// The lowest bit of flags is set before ComposeSetter.v sees it, so flags 4 becomes 5 and
		// flags 5 stays 5. modifierBits is passed through as is.
		int i2 = ComposeSetter.v(this.flags | 1);
		SelectableItemListKt.SelectableItem(kind, data, enabled, leadingIcon, trailingIcon, onAction, width, composer, i2, modifierBits);

		return c0_2.a;
	}

}

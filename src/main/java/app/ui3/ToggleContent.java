/*
 * Forwards its stored values to ResourceUtils.ToggleItem with the composer cast from the first
 * argument, then returns c0_2.a; the second argument is never read. The three int flag fields
 * travel differently: sizeFlags and paddingFlags pass through ComposeSetter.v, while extraFlags
 * goes in unchanged.
 */
package app.ui3;

import db.c0_2;
import fn.OneArgFunction;
import sb.a_2;
import fn.TwoArgFunction;
import v0.ComposeSetter;
import v0.q_2;

public final class ToggleContent implements TwoArgFunction {

	public final String name;
	public final String description;
	public final TwoArgFunction icon;
	public final boolean selected;
	public final TwoArgFunction iconEnd;
	public final String label;
	public final String supportingText;
	public final long startDelay;
	public final long duration;
	public final boolean enabled;
	public final OneArgFunction onToggle;
	public final a_2 onClick;
	public final String tooltip;
	public final TwoArgFunction prefix;
	public final TwoArgFunction suffix;
	public final a_2 onLongClick;
	public final a_2 onDismiss;
	public final OneArgFunction onValueChange;
	public final int sizeFlags;
	public final int paddingFlags;
	public final int extraFlags;

	/**
	 * All twenty-one parameters map one to one onto fields of the same name. The first eighteen
	 * reach ToggleItem in this same order, followed by the composer and the three flag values, so
	 * adding or moving a parameter means changing both places.
	 */
	public ToggleContent(String name, String description, TwoArgFunction icon, boolean selected, TwoArgFunction iconEnd, String label, String supportingText, long startDelay, long duration, boolean enabled, OneArgFunction onToggle, a_2 onClick, String tooltip, TwoArgFunction prefix, TwoArgFunction suffix, a_2 onLongClick, a_2 onDismiss, OneArgFunction onValueChange, int sizeFlags, int paddingFlags, int extraFlags) {
		this.name = name;
		this.description = description;
		this.icon = icon;
		this.selected = selected;
		this.iconEnd = iconEnd;
		this.label = label;
		this.supportingText = supportingText;
		this.startDelay = startDelay;
		this.duration = duration;
		this.enabled = enabled;
		this.onToggle = onToggle;
		this.onClick = onClick;
		this.tooltip = tooltip;
		this.prefix = prefix;
		this.suffix = suffix;
		this.onLongClick = onLongClick;
		this.onDismiss = onDismiss;
		this.onValueChange = onValueChange;
		this.sizeFlags = sizeFlags;
		this.paddingFlags = paddingFlags;
		this.extraFlags = extraFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		q_2 composer = (q_2) p1;
		
		// Only sizeFlags gets its lowest bit forced on, so sizeFlags 6 becomes 7 before
		// ComposeSetter.v, while paddingFlags 6 stays 6.
		int i2 = ComposeSetter.v(this.sizeFlags | 1);
		int i3 = ComposeSetter.v(this.paddingFlags);
		ResourceUtils.ToggleItem(name, description, icon, selected, iconEnd, label, supportingText, startDelay, duration, enabled, onToggle, onClick, tooltip, prefix, suffix, onLongClick, onDismiss, onValueChange, composer, i2, i3, extraFlags);

		return c0_2.a;
	}

}

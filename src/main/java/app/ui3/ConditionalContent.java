/*
 * Renders either a supplied content function or, when content is null, a fallback built from
 * callback, label and seed, and then returns c0_2.a.
 */
package app.ui3;

import d1.i_2;
import d1.o_2;
import db.c0_2;
import sb.a_2;
import fn.TwoArgFunction;
import r0.l4_2;
import v0.q_2;

public final class ConditionalContent implements TwoArgFunction {

	public final TwoArgFunction content;
	public final a_2 callback;
	public final String label;
	public final long seed;

	public ConditionalContent(TwoArgFunction content, a_2 callback, String label, long seed) {
		this.content = content;
		this.callback = callback;
		this.label = label;
		this.seed = seed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		q_2 composer = (q_2) p1;
		int i = (Integer) p2;

		// Example: i = 3 gives R(1, true) and i = 2 gives R(0, false). When R returns false,
		// neither branch runs and only U() is called.
		if ((composer.R(i & 1, (i & 3) != 2))) {

			TwoArgFunction content = this.content;
			if (content == null) {
				composer.Z(-1951869041);
				i_2 lambda = o_2.d(1232772388, new ButtonLabel(5, seed, label), composer);
				l4_2.h(callback, null, false, null, null, null, lambda, composer, 805306368, 510);
				composer.p(false);
			} else {
				composer.Z(-1951609881);
				content.invoke(composer, 0);
				composer.p(false);
			}

		} else {
			composer.U();
		}

		return c0_2.a;
	}

}

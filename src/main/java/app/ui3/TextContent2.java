/*
 * Renders text through ComposeUtilKt.StyledText with the stored fontSize and maxLines, always
 * passing ComposeSetter.v(1) as the flag value, and returns c0_2.a.
 */
package app.ui3;

import db.c0_2;
import fn.TwoArgFunction;
import v0.ComposeSetter;
import v0.q_2;

public final class TextContent2 implements TwoArgFunction {

	public final String text;
	public final long fontSize;
	public final int maxLines;

	public TextContent2(int flags, int maxLines, long fontSize, String text) {
		this.text = text;
		this.fontSize = fontSize;
		this.maxLines = maxLines;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		q_2 composer = (q_2) p1;
		
		int i1 = ComposeSetter.v(1);
		ComposeUtilKt.StyledText(text, fontSize, composer, i1, maxLines);

		return c0_2.a;
	}

}

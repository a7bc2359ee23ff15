/*
 * Runs one action, chosen by kind, on the element at index of target, and returns c0_2.a.
 */
package app.ui3;

import java.util.List;
import db.c0_2;
import sb.a_2;
import v0.d1_2;

public final class IndexedInvoker implements a_2 {

	public final int kind;
	public final Object target;
	public final int index;

	/**
	 * Takes index first. Kinds 0 and 1 need target to be a List of a_2, and any other kind needs a
	 * d1_2; otherwise the cast throws.
	 */
	public IndexedInvoker(int index, int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				a_2 callback = (a_2) ((List) target).get(index);
				callback.invoke();
				break;
			}
			case 1: {
				a_2 callback = (a_2) ((List) target).get(index);
				callback.invoke();
				break;
			}
			default: {
				((d1_2) target).l(index);
				break;
			}
		}

		return c0_2.a;
	}
	
}

/*
 * Fills a static int table once, when the class loads, for switch statements over KVariance.
 */
package app.support;

import kotlin.reflect.KVariance;

// Maps Variance ordinals to switch case numbers.
public abstract class VarianceSwitchMap {
	public static final int[] $SwitchMap$app$types$Variance;

	static {
		// Sized from KVariance.values(), so the table follows the enum's constant count.
		int[] map = new int[KVariance.values().length];
		try {
			KVariance variance = KVariance.INVARIANT;
			// If a NoSuchFieldError is caught, its slot stays 0, a value no case number uses.
			map[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			KVariance variance = KVariance.INVARIANT;
			map[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			KVariance variance = KVariance.INVARIANT;
			map[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$types$Variance = map;
	}
}

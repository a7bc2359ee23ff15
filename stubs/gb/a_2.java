// Stands in for kotlin.random.Random (machine name gb.a_2): its default generator.
package gb;

import kotlin.random.Random;

public final class a_2 {
    public static final Random e = Random.Default;

    private a_2() {
    }
}

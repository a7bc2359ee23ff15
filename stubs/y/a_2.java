// Stands in for Compose's shared precondition helper (machine name y.a_2): a throws IllegalArgumentException.
package y;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}

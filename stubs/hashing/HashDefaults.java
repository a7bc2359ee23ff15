// Stands in for bcrypt's default long-password strategy holder.
package hashing;

public final class HashDefaults {
    public static final Object standard = new Object();
}

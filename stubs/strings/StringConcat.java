// Stands in for the shrunk build's string concatenation helper.
package strings;

public final class StringConcat {
    public static String concat(String a, String b) {
        return a + b;
    }
}

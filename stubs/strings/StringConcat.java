// Stands in for R8's string-concatenation helper.
package strings;

public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

// Stands in for OkHttp's header name and value checks.
package app.core;

public final class HeaderChecks {
    public static void checkName(String name) {
        if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127) {
                // OkHttp formats the char in hex, such as 0x0a; this message gives it in decimal.
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= 127)) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }
}

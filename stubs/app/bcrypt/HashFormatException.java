// Stands in for bcrypt's IllegalBCryptFormatException.
package app.bcrypt;

public final class HashFormatException extends Exception {
    public HashFormatException(String message) {
        super(message);
    }
}

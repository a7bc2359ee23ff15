// Stands in for bcrypt's BCrypt.Result: the parsed hash data and whether the password verified.
package app.bcrypt;

public final class HashResult {
    public final hashing.HashResult details;
    public final boolean validFormat;
    public final boolean verified;
    public final String formatErrorMessage;

    public HashResult(hashing.HashResult details, boolean validFormat, boolean verified, String formatErrorMessage) {
        this.details = details;
        this.validFormat = validFormat;
        this.verified = verified;
        this.formatErrorMessage = formatErrorMessage;
    }
}

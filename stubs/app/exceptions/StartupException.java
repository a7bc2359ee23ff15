// Stands in for androidx.startup's StartupException, under the package AppInitializer imports.
package app.exceptions;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}

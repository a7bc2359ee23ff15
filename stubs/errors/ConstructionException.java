// Stands in for snakeyaml-engine's ConstructorException.
package errors;

public final class ConstructionException extends RuntimeException {
    public ConstructionException(String message) {
        super(message);
    }
}

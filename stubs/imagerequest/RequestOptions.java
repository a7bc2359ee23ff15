// Stands in for Coil's DefaultRequestOptions.
package imagerequest;

public final class RequestOptions {
}

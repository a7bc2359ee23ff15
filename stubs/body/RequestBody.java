// Stands in for OkHttp's RequestBody.
package body;

public abstract class RequestBody {
}

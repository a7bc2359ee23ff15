// Stands in for OkHttp's HttpMethod: which methods may carry a request body.
package methods;

public final class HttpMethods {
    public static boolean permitsRequestBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}

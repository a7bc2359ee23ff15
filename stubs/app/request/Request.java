// Stands in for OkHttp's Request as the exchange codec writes it.
package app.request;

public class Request {
}

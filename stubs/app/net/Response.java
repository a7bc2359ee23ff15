// Stands in for OkHttp's Response as the exchange codec receives it.
package app.net;

public class Response {
}

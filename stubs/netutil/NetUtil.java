// Stands in for OkHttp's Util constants.
package netutil;

public final class NetUtil {
    public static final String clientName = "OkHttp";
}

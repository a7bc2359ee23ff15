package utils

object NetUtils {
    /** host:port, with an IPv6 host in brackets. */
    fun formatHostPort(host: String, port: String): String = if (host.contains(':')) "[$host]:$port" else "$host:$port"
}

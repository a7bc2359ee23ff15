package app.callbacks

/**
 * One trusted SSH host key, stored as a known_hosts line: "host keyType base64Key".
 */
class SshCert(
    @JvmField val domain: String,
    @JvmField val keyType: String,
    @JvmField val key: String,
) {
    fun toDbString(): String = "$domain $keyType $key"

    companion object {
        /** Parses one known_hosts line; null for a blank, comment or short line. */
        @JvmStatic
        fun parseDbString(line: String): SshCert? {
            val parts = line.trim().split(Regex("\\s+"))
            if (parts.size < 3 || parts[0].startsWith("#")) return null
            return SshCert(parts[0], parts[1], parts[2])
        }
    }
}

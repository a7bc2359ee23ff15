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
        /** The name of a known_hosts line's key type. */
        @JvmStatic
        fun getSingleCertIconNameByPara(para: String): String = para.trim().split(Regex("\\s+")).getOrElse(1) { "" }

        @JvmStatic
        fun getCountAndCertIconNameOfPara(para: String): Pair<Int, String> {
            val lines = para.lines().filter { it.isNotBlank() }
            return Pair(lines.size, lines.firstOrNull()?.let { getSingleCertIconNameByPara(it) } ?: "")
        }

        /** Parses one known_hosts line; null for a blank, comment or short line. */
        @JvmStatic
        fun parseDbString(line: String): SshCert? {
            val parts = line.trim().split(Regex("\\s+"))
            if (parts.size < 3 || parts[0].startsWith("#")) return null
            return SshCert(parts[0], parts[1], parts[2])
        }
    }
}

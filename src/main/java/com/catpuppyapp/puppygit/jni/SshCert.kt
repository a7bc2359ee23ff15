package com.catpuppyapp.puppygit.jni

/** The native ssh cert helper's icon-name lookups, as a plain stand-in: the name of the para's key type. */
object SshCert {
    @JvmStatic
    fun getSingleCertIconNameByPara(para: String): String = para.trim().split(Regex("\\s+")).getOrElse(1) { "" }

    @JvmStatic
    fun getCountAndCertIconNameOfPara(para: String): Pair<Int, String> {
        val lines = para.lines().filter { it.isNotBlank() }
        return Pair(lines.size, lines.firstOrNull()?.let { getSingleCertIconNameByPara(it) } ?: "")
    }
}

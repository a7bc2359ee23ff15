/*
 * Reads the saved language code from the "settings" preferences and returns the empty string
 * whenever it is missing, unreadable, blank or not listed in supportedLangs.
 */
package app.callbacks

import android.content.Context
import app.text.StringSearchUtils

object LangSettings {
    @JvmField
    val supportedLangs = listOf("", "ar", "bn", "en", "ru", "tr", "zh-rCN")

    @JvmStatic
    fun getSupportedLangs(): List<String> = supportedLangs

    @JvmStatic
    fun getLang(context: Context): String {
        // Any exception while reading preferences is treated the same as an unset value.
        val lang = try {
            val sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            sp.getString("lang", "") ?: ""
        } catch (e: Exception) {
            ""
        }
        return if (isInvalidLang(lang)) "" else lang
    }

    @JvmStatic
    fun isInvalidLang(str: String): Boolean = str == "" || StringSearchUtils.isBlank(str) || str !in supportedLangs
}

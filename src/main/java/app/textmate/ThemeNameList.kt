package app.textmate

/** The bundled themes, each at assets/textmate/<name>.json. */
object ThemeNameList {
    @JvmField
    val names = listOf("darcula", "solarized_light")
}

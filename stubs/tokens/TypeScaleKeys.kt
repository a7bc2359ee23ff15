// Stands in for material3's TypographyKeyTokens as the compiled content names one.
package tokens

object TypeScaleKeys {
    @JvmField val defaultStyle: Any = "BodyLarge"
}

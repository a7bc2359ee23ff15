/*
 * TextMateUtils keeps a shared color scheme and turns TextMate style spans into styled text
 * ranges. It also loads the bundled themes and the grammar languages into their registries.
 * applyHighlightSpans walks the spans in order and reads colorScheme for each styled range. It
 * passes every range to the caller's function, and any tail past the last span gets the plain
 * style. loadThemes first adds an asset source, then reads each named theme as UTF-8 text and
 * registers a model for it, then hands each language entry to the language registry.
 */
package app.textmate

import android.content.Context
import app.callbacks.AppContext
import app.callbacks.AppLogger
import app.lang.BaseLanguage
import app.language.Language
import app.xml.XmlDocumentLoader
import io.github.rosemoe.sora.langs.textmate.registry.reader.b_2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.function.Consumer
import java.util.stream.Collectors
import javax.xml.parsers.ParserConfigurationException
import mapper.RegistryMapper
import org.xml.sax.SAXException
import r2.f0_2
import sources.RawContent
import theme.DefaultStyle

object TextMateUtils {
    @JvmField
    var colorScheme = ea.a_2()

    @JvmField
    var initialized = false

    /** Resets the analyzer state of the given TextMate language, if any. */
    fun resetHighlighter(highlight: BaseLanguage?) {
        // A null argument leaves nothing to reset, while a non-null value that is not a Language
        // makes the cast throw ClassCastException.
        if (highlight != null) {
            val ts = highlight as Language
            ts.tokenizer.a = null
            ts.tokenizer.e()
        }
    }

    /**
     * A range's start is the previous range's end, starting at 0, not the span's own column. With
     * text length 10 and spans at columns 0 and 4, the calls get 0..4 and 4..10.
     */
    fun applyHighlightSpans(
        rawText: String,
        styleSpans: List<p9.b_2>,
        applyFunction: (Int, Int, f0_2) -> Unit
    ) {
        // each span styles the text from the previous end up to the column of the next span
        var start = 0
        var end: Int

        // An empty span list skips the loop, so the whole text gets the plain style at the end.
        for (i in 1..styleSpans.size) {
            if (start >= rawText.length) {
                break
            }
            val span: p9.b_2 = styleSpans[i - 1]
            val nextSpan = styleSpans.getOrNull(i)
            // The last span runs to the end of the text.
            end = if (nextSpan != null) (nextSpan as r9.a_2).a else rawText.length
            if (start < 0) {
                val shouldNeverHappen =
                    "should never happened, plz check the code: invalid `start` index when apply syntax highlight styles: start=" + start + ", endExclusive=" + end + ", rawText.length=" + rawText.length
                AppLogger.warn("TextMateInit", shouldNeverHappen)
                start = 0
            }
            // An end past the text is clamped, so an end of 12 with length 10 becomes 10.
            if (end > rawText.length) {
                if (AppContext.isDebug) {
                    val msg =
                        "invalid `end` index when apply syntax highlight styles: start=" + start + ", endExclusive=" + end + ", rawText.length=" + rawText.length
                    AppLogger.debug("TextMateInit", msg)
                }
                end = rawText.length
            }
            // No style is applied here, but start still moves to end below.
            if (start >= end) {
                val shouldNeverHappen =
                    "should never happened, plz check the code: empty range when apply syntax highlight styles: start=" + start + ", endExclusive=" + end + ", rawText.length=" + rawText.length
                AppLogger.warn("TextMateInit", shouldNeverHappen)
            } else {
                val record = span as r9.a_2
                val style = record.b
                val scheme = colorScheme
                // an extra attribute at index 0 is not supported
                if (record.d?.b(0) != null) {
                    // This exception escapes to the caller and stops the remaining spans.
                    throw ClassCastException()
                }
                // low 19 bits: foreground color id, bit 38: bold, bit 39: italic
                val color = o1.h0_2.c(scheme.c((style and 0x7ffffL).toInt()))
                // Bold and italic are independent, and an unset bit leaves that attribute null.
                val fontWeight = if ((style and 0x4000000000L) != 0L) v2.s_2.k else null
                val fontStyle = if ((style and 0x8000000000L) != 0L) v2.o_2(1) else null
                applyFunction.invoke(
                    start, end,
                    f0_2(color, fontWeight = fontWeight, fontStyle = fontStyle)
                )
            }
            start = end
        }

        // With length 10 and a last end of 10, this call is skipped.
        if (start < rawText.length) {
            applyFunction.invoke(start, rawText.length, DefaultStyle.plain)
        }
    }

    /**
     * Registers the asset resolver, loads the bundled TextMate themes into the theme registry
     * and loads the grammars.
     *
     * @param context Used to access assets for theme loading.
     */
    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    fun loadThemes(context: Context) {
        val fileRegistry = v9.a_2.k()
        val assets = context.assets
        val assetSource = x9.a_2()
        assetSource.b = assets
        // The list add is done while holding the monitor of the object returned by v9.a_2.k().
        synchronized(fileRegistry) {
            if (assetSource != x9.c_2.a) {
                fileRegistry.b.add(assetSource)
            }
        }

        val themes = ThemeNameList.names
        val themeRegistry = v9.e_2.F()
        for (themeName in themes) {
            // Every path built here ends in .json, so the extension check below always yields
            // content type 1.
            val path = "textmate/" + themeName + ".json"
            val stream = v9.a_2.k().w(path)
            val extension = path.substring(path.lastIndexOf('.') + 1).trim().lowercase(Locale.getDefault())
            val contentType = when (extension) {
                "yaml-tmtheme", "yml", "yaml" -> 2
                "tmtheme", "xml", "plist" -> 3
                "json" -> 1
                else -> throw IllegalArgumentException("Unsupported file type: " + path)
            }
            // The stream is read in 16384-character chunks. Any failure is rethrown as
            // RuntimeException, which aborts the themes not yet loaded.
            val source = try {
                BufferedReader(InputStreamReader(stream, StandardCharsets.UTF_8)).use { reader ->
                    val builder = StringBuilder()
                    val buffer = CharArray(16384)
                    while (true) {
                        val read = reader.read(buffer)
                        if (read == -1) {
                            break
                        }
                        if (read > 0) {
                            builder.append(buffer, 0, read)
                        }
                    }
                    RawContent(builder, contentType)
                }
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            val model = XmlDocumentLoader()
            model.source = source
            model.label = themeName
            // loaded is false only for the theme named solarized_light.
            model.loaded = themeName != "solarized_light"
            synchronized(themeRegistry) {
                // When result is unset, load(null) is called before the model is registered.
                if (model.result == null) {
                    model.load(null)
                }
                // an already registered theme of that name wins over the new model
                val model2 = themeRegistry.w(themeName)
                // When a theme with that name already exists, the model just built is dropped and
                // T receives the existing one.
                if (model2 != null) {
                    themeRegistry.T(model2)
                } else {
                    themeRegistry.e.add(model)
                    themeRegistry.T(model)
                }
            }
        }

        // Load languages

        val languageRegistry = v9.c_2.r()

        val languages = b_2.a()

        // A null entry throws NullPointerException through the !! operator.
        languages.forEach(Consumer { x: w9.a_2? ->
            languageRegistry.t(
                x!!.d
            )
        })
        // Mapping through RegistryMapper starts only after every entry's d has been passed to t
        // above.
        val scopeNameLanguageConfigurations = languages.stream().map(
            RegistryMapper(
                languageRegistry, 2
            )
        )
            .collect(
                Collectors.toList()
            )
    }
}

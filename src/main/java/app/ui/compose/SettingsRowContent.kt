/*
 * Supplies a composable body whose second argument is the Composer and third is the Int flags; the
 * first argument is unused. The first constructor always yields kind 5, which turns the text and
 * the ranges from rangesProvider into styled text for one diff line. The second constructor takes
 * its kind from the caller and, for kinds 0 to 4, draws SettingsItems.settingsItem with a fixed
 * title. The callback and content fields hold different types per kind and invoke casts them back,
 * so the kind must match the arguments of the constructor used.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import app.callbacks.AppLogger
import app.callbacks.AppLogger as MyLog
import spans.StyledRange
import app.fonts.DiffFonts
import app.settings.SettingsStore as SettingsHolder
import app.ui2.SettingCallback
import com.catpuppyapp.puppygit.play.pro.R

/**
 * Content of a settings row (kinds 0..4) or of a diff line (kind 5).
 */
class SettingsRowContent : (Any?, Any?, Any?) -> Any? {
    val kind: Int
    /**
     * Kinds 0 to 4 pass this to settingsItem. Kind 5 only writes it into the error log as lineNum.
     */
    val label: String
    val color: Long
    val fontSize: Long
    /**
     * Holds the one-argument change callback for kinds 0 to 4, or the no-argument provider of
     * style ranges for kind 5.
     */
    val callback: Function<*>
    /**
     * Holds an icon for kinds 0 to 4, or the diff line text for kind 5.
     */
    val content: Any

    constructor(label: String, color: Long, fontSize: Long, rangesProvider: () -> Any?, text: String) {
        kind = 5
        this.label = label
        this.color = color
        this.fontSize = fontSize
        this.callback = rangesProvider
        this.content = text
    }

    constructor(callback: (Any?) -> Any?, color: Long, fontSize: Long, icon: u1.f_2, label: String, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.color = color
        this.fontSize = fontSize
        this.content = icon
        this.label = label
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val onChange = callback as (Any?) -> Any?
                val icon = content as u1.f_2
                val composer = p2 as Composer
                val flags = p3 as Int
                // Example: flags 16 masks to 16, so the first argument is false and the item may
                // be skipped; flags 0 or 17 make it true.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = zb.k0_2.E(R.string.log_level, composer)
                    val changed = composer.changed(onChange)
                    var onClick = composer.rememberedValue()
                    // The wrapper is rebuilt only when onChange changed or nothing is remembered
                    // yet. Each kind wraps the callback with its own code, 19 here.
                    if (changed || onClick === empty) {
                        onClick = SettingCallback(19, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    // Kind 0 has no description and passes an empty string.
                    SettingsItems.settingsItem(color, fontSize, icon, label, title, "", onClick as () -> Unit, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val onChange = callback as (Any?) -> Any?
                val icon = content as u1.f_2
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = zb.k0_2.E(R.string.file_snapshot, composer)
                    val desc = zb.k0_2.E(R.string.file_snapshot_desc, composer)
                    val changed = composer.changed(onChange)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = SettingCallback(16, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    // Kinds 1 and 4 show the same title and description and differ only in the
                    // wrapper code: 16 here and 17 in kind 4.
                    SettingsItems.settingsItem(color, fontSize, icon, label, title, desc, onClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val onChange = callback as (Any?) -> Any?
                val icon = content as u1.f_2
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = zb.k0_2.E(R.string.content_snapshot, composer)
                    val desc = zb.k0_2.E(R.string.content_snapshot_desc, composer)
                    val changed = composer.changed(onChange)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = SettingCallback(18, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    SettingsItems.settingsItem(color, fontSize, icon, label, title, desc, onClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val onChange = callback as (Any?) -> Any?
                val icon = content as u1.f_2
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = zb.k0_2.E(R.string.edit_cache, composer)
                    // The description is a template whose placeholder is filled with the value
                    // ub.a_2.H returns for the edit-cache directory path.
                    val desc = AppLogger.fillPlaceholders(
                        zb.k0_2.E(R.string.cache_your_input_into_editcache_dir_path, composer),
                        ub.a_2.H("PuppyGit-Data/EditCache")
                    )
                    val changed = composer.changed(onChange)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = SettingCallback(20, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    SettingsItems.settingsItem(color, fontSize, icon, label, title, desc, onClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val onChange = callback as (Any?) -> Any?
                val icon = content as u1.f_2
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val title = zb.k0_2.E(R.string.file_snapshot, composer)
                    val desc = zb.k0_2.E(R.string.file_snapshot_desc, composer)
                    val changed = composer.changed(onChange)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = SettingCallback(17, onChange)
                        composer.updateRememberedValue(onClick)
                    }
                    SettingsItems.settingsItem(color, fontSize, icon, label, title, desc, onClick as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val rangesProvider = callback as () -> Any?
                val text = content as String
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The try covers both the provider call and every substring, so an exception
                    // from either one drops all styling for this line.
                    val annotatedString = try {
                        val builder = r2.d_2()
                        // A null list appends the whole text unstyled. An empty list runs no
                        // iteration and appends nothing.
                        val ranges = rangesProvider() as List<*>?
                        if (ranges != null) {
                            val size = ranges.size
                            // Only text covered by a range is appended, in list order. For the
                            // text abcdef with ranges 0..2 and 4..6, the pieces are ab and ef, and
                            // cd is not appended.
                            for (i in 0 until size) {
                                // The index stays within 0 until size, so null here only means a
                                // null element, which is skipped.
                                val item = ranges.getOrNull(i)
                                if (item != null) {
                                    val range = item as StyledRange
                                    // each range is appended with its own style pushed
                                    val styleIndex = builder.e(range.style)
                                    // substring throws when a range ends past the text or starts
                                    // after its end, for example 2..9 on a six-character line. The
                                    // finally still passes styleIndex to builder.c, so each
                                    // builder.e call is matched before the catch runs.
                                    try {
                                        builder.a(text.substring(range.start, range.end))
                                    } finally {
                                        builder.c(styleIndex)
                                    }
                                }
                            }
                        } else {
                            builder.a(text)
                        }
                        builder.f()
                    } catch (e: Exception) {
                        // Logs the failure with label as the line number, then builds the result
                        // from the full text and an empty list.
                        MyLog.e("DiffRow", "DiffRow create substring err: lineNum=$label, positionCode=1855426513892273, err=${e.localizedMessage}")
                        e.printStackTrace()
                        // fall back to the plain, unstyled text
                        r2.g_2(text, ArrayList<Any?>())
                    }

                    // The diff setting is read on each composition of this line; a null font
                    // family is passed when the default font is selected.
                    val fontFamily = if (SettingsHolder.settings.diff.useDefaultFont) null else DiffFonts.font
                    // The built text, color, font size and chosen font family are passed to
                    // r0.b6_2.c together with this composer.
                    r0.b6_2.c(annotatedString, null, color, fontSize, fontFamily, 0L, 0L, 3, true, 0, 0, null, null, null, composer, 0, 432, 255922)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

// Stands in for Compose's text Savers as the restore lambdas read them; restoring hands the saved value back as is.
package richtext

object Savers {
    class Saver(@JvmField val restore: (Any) -> Any?) {
        val restoreValue: (Any) -> Any? get() = restore
    }

    @JvmField val spanStyleSaver = Saver { it }
    @JvmField val annotationsSaver = Saver { it }
    @JvmField val unitSaver = Saver { it }
}

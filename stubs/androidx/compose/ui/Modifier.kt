// Stands in for androidx.compose.ui.Modifier: a chain of elements that the host reads (clicks, hints).
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier =
        if (other is h1.o_2) this else if (this is h1.o_2) other else CombinedModifier(this, other)

    interface Element : h1.r_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = operation(this, initial)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    companion object : h1.o_2()
}

/** Two modifiers joined by then. */
class CombinedModifier(@JvmField val outer: Modifier, @JvmField val inner: Modifier) : h1.r_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
}

/** A modifier element that only carries values (sizes, paddings): the host ignores it. */
class ValueElement(@JvmField val name: String, @JvmField val value: Any?) : Modifier.Element

/** A modifier made when composed (Modifier.composed). */
fun Modifier.composed(factory: Modifier.(Any?) -> Modifier): Modifier = this then h1.m_2(factory)

// Stands in for a merged lambda under the machine name androidx.lifecycle.k0_2: it hands back what it captured.
package androidx.lifecycle

class k0_2(@JvmField val captured: Any?, @JvmField val kind: Int) : sb.a_2 {
    override fun invoke(): Any? = captured
}

/*
 * Appends a slice of the held text to the builder inside a scope opened for the given receiver;
 * the first two arguments are start and end. Both kind branches take the same steps.
 */
package app.style

import r2.d_2
import r2.f0_2

class StyledSubstringAction(
    val builder: d_2,
    val text: String,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val text = text
                val start = p1 as Int
                val end = p2 as Int
                val receiver = p3 as f0_2
                val sink = builder
                val scope = sink.e(receiver)
                try {
                    val target = sink
                    // end is exclusive, so start 2 and end 5 append three characters. An
                    // out-of-range pair throws before a is called, but the finally still passes
                    // the scope to c.
                    val segment = text.substring(start, end)
                    target.a(segment)
                    return Unit
                } finally {
                    sink.c(scope)
                }
            }
            else -> {
                val text = text
                val start = p1 as Int
                val end = p2 as Int
                val receiver = p3 as f0_2
                val sink = builder
                val scope = sink.e(receiver)
                try {
                    val target = sink
                    val segment = text.substring(start, end)
                    target.a(segment)
                    return Unit
                } finally {
                    sink.c(scope)
                }
            }
        }
    }
}

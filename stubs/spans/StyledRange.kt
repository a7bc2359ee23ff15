// Stands in for AnnotatedString.Range of a span style: start, end and style.
package spans

import r2.f0_2

data class StyledRange(@JvmField val start: Int, @JvmField val end: Int, @JvmField val style: f0_2)

// Stands in for androidx.compose.ui.res.painterResource: a painter that names its drawable.
package androidx.compose.ui.res

class ResourcePainter(val id: Int) : w1.a_2() {
    override fun toString(): String = "drawable/$id"
}

fun painterResource(id: Int): androidx.compose.ui.graphics.painter.Painter = ResourcePainter(id)

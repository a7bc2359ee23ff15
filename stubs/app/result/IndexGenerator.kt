// Stands in for ActivityResultRegistry's request-code generator: random codes above 0x10000.
package app.result

class IndexGenerator(private val kind: Int) : () -> Int {
    override fun invoke(): Int = kotlin.random.Random.nextInt(Int.MAX_VALUE - 0x10000) + 0x10000
}

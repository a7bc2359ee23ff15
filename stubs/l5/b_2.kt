// Stands in for exifinterface's ByteOrderedDataInputStream: a data stream over bytes in a byte order.
package l5

import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.nio.ByteOrder

open class b_2(bytes: ByteArray, @JvmField var order: ByteOrder) : DataInputStream(ByteArrayInputStream(bytes))

// Stands in for exifinterface's SeekableByteOrderedDataInputStream.
package l5

import java.nio.ByteOrder

class f_2(bytes: ByteArray, order: ByteOrder) : b_2(bytes, order)

/*
 * Wraps a target whose type is fixed by the constructor: an OutputWriter for the write methods, a
 * tag-handler map for addIfAbsent, or a StringBuilder that flushBuffer turns into tokens. Each
 * method casts target to the type it needs, so calling it on another kind of target throws
 * ClassCastException.
 */
package app.cache

import app.tokens.ContinueToken
import app.tokens.Logger
import app.tokens.PlainToken
import app.tokens.ResourceUtils
import app.tokens.StartToken
import app.tokens.StringToken
import app.tokens.Tokens
import output.OutputWriter
import tags.TagHandlerBase
import java.util.HashMap

class ValueWriter {
	val target: Any?
	var stringMode: Boolean = false

	constructor(target: Any?, stringMode: Boolean) {
		this.target = target
		this.stringMode = stringMode
	}

	constructor(target: OutputWriter) {
		this.target = target
		stringMode = true
	}

	constructor(target: Array<DiffToLocalAction>, stringMode: Boolean) {
		this.stringMode = stringMode
		this.target = target
	}

	fun begin() = Unit
	fun end() = Unit

	constructor(kind: Int) {
		when (kind) {
			3 -> {
				target = HashMap<String, TagHandlerBase>(2)
			}

			else -> {
				target = StringBuilder()
				stringMode = false
			}
		}
	}

	fun addIfAbsent(k: TagHandlerBase) {
		val map = target as HashMap<String, TagHandlerBase>

		val atKey = k.keys() as Collection<String>
		// A key that already has a handler keeps it, so the first handler registered for a key
		// wins.
		for (s in atKey) {
			if (!map.containsKey(s)) {
				map.put(s, k)
			}
		}
	}

	fun emitToken(l: Logger?, h: ResourceUtils?, i: Int): Logger? {
		val none = Tokens.NONE
		// tokens of these types switch the buffer into string mode
		if (l is StartToken || l is StringToken || l is ContinueToken) {
			// Buffered text is flushed in its current mode before switching to string mode; the
			// else branch sets plain mode first, so pending text there leaves as a PlainToken.
			val result = flushBuffer(i, h)
			if (!stringMode) {
				stringMode = true
			}
			return result
		} else {
			stringMode = false
			return flushBuffer(i, h)
		}
	}

	fun flushBuffer(i: Int, h: ResourceUtils?): Logger? {
		val sb = target as StringBuilder
		var result: Logger? = null
		// An empty buffer yields null without touching h; otherwise h must be non-null, and the
		// buffer is cleared after the token is made.
		if (sb.length > 0) {
			if (stringMode) {
				val shifted = h!!.advance(i)
				val text = sb.toString()
				val none = Tokens.NONE
				result = StringToken(shifted, text)
			} else {
				val shifted = h!!.advance(i)
				val text = sb.toString()
				val none = Tokens.NONE
				result = PlainToken(shifted, text)
			}
			sb.setLength(0)
		}
		return result
	}

	fun reset() {
		stringMode = false
	}

	fun writeByte(b: Byte) {
		(target as OutputWriter).writeLong(b.toLong())
	}

	fun writeChar(c: Char) {
		(target as OutputWriter).writeChar(c)
	}

	fun writeInt(i: Int) {
		(target as OutputWriter).writeLong(i.toLong())
	}

	fun writeLong2(l: Long) {
		(target as OutputWriter).writeLong(l)
	}

	fun writeText(v: String) {
		(target as OutputWriter).write(v)
	}

	fun writeShort(s: Short) {
		(target as OutputWriter).writeLong(s.toLong())
	}

	fun writeValue(value: String) {
		(target as OutputWriter).writeQuoted(value)
	}
}

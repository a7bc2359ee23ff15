/*
 * Either edits a DiskLruCache entry, doing each step under the cache's lock, or holds a list of
 * RangePair fields and builds PageEntry snapshots from them, keeping each built snapshot until
 * setName changes a name. The untyped properties are cast on each use, so each method works only
 * with the constructor that filled them with the matching types.
 */
package app.cache

import arrays.ArrayFactory
import com.github.veldevik.core.FunctionMapper as b_2
import okio.Path
import storage.journal.DiskLruCache
import storage.journal.Entry
import util.image.BitmapUtils
import java.util.ArrayList
import java.util.stream.Collectors

class CacheEditor {
	var fields: Any? = null
	var store: Any? = null
	var written: Any? = null
	var closed: Boolean = false

	constructor(d: DiskLruCache, entry: Entry) {
		this.store = d
		this.fields = entry
		this.written = BooleanArray(2)
	}

	constructor(kind: Int) {
		when (kind) {
			2 -> {
				written = Any()
				fields = ArrayList<Any?>()
				store = ArrayList<Any?>()
				closed = true
			}

			else -> {
				fields = ArrayList<RangePair>()
				// 2 x 2 grid of cached snapshots
				store = Array(2) { arrayOfNulls<PageEntry>(2) }
			}
		}
	}

	fun addField(field: RangePair) {
		val b = fields as ArrayList<RangePair>
		b.add(field)
		// closed only ever flips from false to true here, so one field with a formatted form sends
		// getSnapshot to the flag grid from then on.
		if (!closed) {
			closed = field.formatted != null
		}
	}

	fun getSnapshot(outer: Boolean, inner: Boolean): PageEntry? {
		val b = fields as ArrayList<RangePair>
		// With no formatted field, a single PageEntry is built once and kept in written, and outer
		// and inner are ignored.
		if (!closed) {
			val cached = written as PageEntry?
			if (cached == null) {
				val list = b.stream().map(b_2(6)).collect(Collectors.toList())
				val e = PageEntry(list, b.stream().map(b_2(7))
					.toArray(ArrayFactory(3)) as Array<DiffToLocalAction>)
				written = e
				return e
			}
			return cached
		}

		// Example: outer true and inner false use store[1][0]; a missing cell is built and stored
		// so the next call with the same flags reuses it.
		val row = (store as Array<Array<PageEntry?>>)[if (outer) 1 else 0]
		var e = row[if (inner) 1 else 0]
		if (e == null) {
			val list = b.stream().map(FlagMapper(outer, inner)).collect(Collectors.toList())

			e = PageEntry(list, b.stream().map(b_2(8))
				.toArray(ArrayFactory(4)) as Array<DiffToLocalAction>)
				.also { row[if (inner) 1 else 0] = it }
		}
		return e
	}

	fun commit(z: Boolean) {
		val cache = store as DiskLruCache
		synchronized (cache) {
			if (closed) {
				throw IllegalStateException("editor is closed")
			}
			// completeEdit runs only while the entry still names this editor as current; either
			// way closed is set, so a second commit throws.
			if ((fields as Entry).currentEditor == this) {
				DiskLruCache.completeEdit(cache, this, z)
			}
			closed = true
		}
	}

	fun openSource(i: Int): Path? {
		val cache = store as DiskLruCache

		return synchronized (cache) {
			// After the closed check, an index outside 0..1 fails at the flag write, before any
			// file is touched.
			if (closed) {
				throw IllegalStateException("editor is closed")
			}
			(written as BooleanArray)[i] = true
			val path = (fields as Entry).dirtyFiles[i]
			val fileSystem = cache.fileSystem
			val file = path as Path
			// A missing dirty file is created empty by opening and closing a sink, so the returned
			// path names an existing file.
			if (!(fileSystem.exists(file))) {
				BitmapUtils.closeQuietly(fileSystem.sink(file))
			}
			return@synchronized path as Path
		}
	}

	fun setName(i: Int, name: String?) {
		val field = (fields as ArrayList<RangePair>)[i]
		if (field.name != name) {
			// invalidate the cached snapshots
			written = null
			val grid = store as Array<Array<PageEntry?>>
			grid[0][0] = null
			grid[0][1] = null
			val row = grid[1]
			row[0] = null
			row[1] = null

			// update the name and re-format it when a formatted form is kept
			val firstName = field.name
			if (firstName != name) {
				field.name = name
				if (field.formatted != null) {
					field.formatted = field.format()
				}
			}
		}
	}
}

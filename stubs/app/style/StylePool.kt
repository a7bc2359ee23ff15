// Stands in for the pool of StyleRecords: d makes a record, e holds released ones.
package app.style

class StylePool(@JvmField val d: (Int, Long) -> StyleRecord, @JvmField val e: java.util.concurrent.ArrayBlockingQueue<StyleRecord>)

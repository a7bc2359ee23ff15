// Stands in for the font cache's entry (AsyncTypefaceCache.AsyncTypefaceResult): a the loaded typeface, or null.
package v2

class d_2(@JvmField val a: Any?)

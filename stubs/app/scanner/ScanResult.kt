// Stands in for tm4e's OnigScannerMatch: the winning match in its string.
package app.scanner

import app.regex.RegexMatch
import app.textsupport.ScanString

class ScanResult(@JvmField val match: RegexMatch, @JvmField val source: ScanString)

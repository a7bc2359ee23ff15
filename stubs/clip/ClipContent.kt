// Stands in for Compose's AnnotatedString as put on the clipboard: its plain text.
package clip

class ClipContent(@JvmField val text: CharSequence)

// Stands in for the list of items handed to the share sheet.
package items

class ShareItems(@JvmField val paths: List<String>)

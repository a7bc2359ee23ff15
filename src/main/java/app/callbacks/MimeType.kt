package app.callbacks

/** A mime type the open-with list offers, with the icon its row shows. */
class MimeType(@JvmField val type: String, @JvmField val icon: MimeHandler)

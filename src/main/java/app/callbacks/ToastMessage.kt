package app.callbacks

/** A message for a toast; type 1 shows it long, any other short. */
class ToastMessage(@JvmField val msg: String, @JvmField val type: Int)

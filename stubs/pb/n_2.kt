// Stands in for kotlin.io.OnErrorAction (copyRecursively's answer to a failed file) under its machine name.
package pb

typealias n_2 = kotlin.io.OnErrorAction

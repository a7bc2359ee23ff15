/*
 * A mutable text holder that starts empty unless given text.
 */
package model

class Entry(@JvmField var text: String = "")

package app.notify

/** A named entry of the lists that pair it with an index (file history, tree pickers). */
class Entry {
    var name: String = ""
}

package data

/** One row of an ItemList: the entry it shows, by its info's name. */
class ListItem(@JvmField val entry: Entry) {
    class Entry(@JvmField val info: Info)

    class Info(@JvmField val name: String)
}

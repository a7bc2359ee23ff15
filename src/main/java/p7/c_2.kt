package p7

/** The item a repo sheet section is drawn for; the section only hands it on. */
open class c_2

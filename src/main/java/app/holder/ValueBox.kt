package app.holder

/** The saveable single-value holder under the name the navigation code imports. */
typealias ValueBox = r8.b_2<Any?>

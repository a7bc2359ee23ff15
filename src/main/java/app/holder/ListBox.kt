package app.holder

/** The saveable list holder under the name the navigation code imports. */
typealias ListBox = r8.a_2<Any?>

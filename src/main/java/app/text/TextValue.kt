package app.text

/** A text field's value as the search-clearing job names it. */
typealias TextValue = w2.w_2

package app.ui.compose

/** The clipboard a copied item goes to. */
typealias ItemDecorator = h2.r1_2

// Stands in for the code editor library's Styles: the syntax styles one analysis made for a document (the files pass it on).
package app.style

open class BaseStyles

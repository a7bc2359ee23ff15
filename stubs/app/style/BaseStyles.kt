// Stands in for the code editor's Styles (the highlight spans of a text) under the name the files import; they only pass it on.
package app.style

class BaseStyles

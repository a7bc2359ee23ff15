// The html tag handler under the name the html renderer uses.
package handlers

typealias TagHandlerBase = markup.TagHandlerBase

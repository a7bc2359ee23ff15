// Stands in for the renderer's render properties under the name the visitor uses.
package render

typealias RenderProps = RenderPosition

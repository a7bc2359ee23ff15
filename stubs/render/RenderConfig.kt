// Stands in for the renderer's configuration under the name the visitor uses.
package render

typealias RenderConfig = TextRenderContext

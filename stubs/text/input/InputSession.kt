// Stands in for androidx.compose.ui.text.input.TextInputSession (readable name InputSession).
package text.input

class InputSession(@JvmField val host: InputServiceHost, @JvmField val platformService: InputServiceHost.Platform)

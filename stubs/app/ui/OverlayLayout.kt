// Stands in for Compose UI's popup layout (readable name OverlayLayout).
package app.ui

interface OverlayLayout

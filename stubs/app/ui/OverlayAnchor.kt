// Stands in for Compose UI's popup anchor (readable name OverlayAnchor).
package app.ui

interface OverlayAnchor

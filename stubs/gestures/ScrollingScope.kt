// Stands in for Compose foundation's ScrollScope as the scroll logic receives it (readable name ScrollingScope).
package gestures

interface ScrollingScope

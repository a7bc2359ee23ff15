// Stands in for foundation's PressGestureScope.
package gesture

interface PressScope

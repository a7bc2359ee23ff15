// Stands in for Compose's AnimationSpec: only its duration is kept.
package animation

class MotionSpec(@JvmField val durationMillis: Int)

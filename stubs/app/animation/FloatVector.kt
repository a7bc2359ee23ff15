// Stands in for Compose animation-core's AnimationVector1D.
package app.animation

class FloatVector(@JvmField var value: Float)

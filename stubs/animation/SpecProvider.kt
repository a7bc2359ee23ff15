// Stands in for Compose animation-core's FiniteAnimationSpec (readable name SpecProvider).
package animation

interface SpecProvider

// Stands in for androidx.compose.foundation.gestures' scrolling logic under its machine name.
package w

interface k2_2

// Stands in for the continuation type of Compose's semantic scroll calls.
package app.callbacks

interface g2_2 : kotlin.coroutines.Continuation<Any?>

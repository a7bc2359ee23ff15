// Stands in for a compiled composable content lambda, (Composer, Int) -> Unit.
package lambdas

typealias ComposableContent = Function2<*, *, *>

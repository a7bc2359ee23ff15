// Stands in for ComposableLambdaImpl under the readable name the route graph code imports.
package app.lambda

typealias ComposableBlock = d1.i_2

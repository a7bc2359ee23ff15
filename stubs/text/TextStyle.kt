// The span style under the name the span helpers use.
package text

typealias TextStyle = r2.f0_2

// Kotlin's ArrayDeque under the name the lane storage uses.
package util

typealias Deque<T> = kotlin.collections.ArrayDeque<T>

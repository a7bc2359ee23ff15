// Stands in for androidx.collection.MutableObjectSet under the name the dispatch code imports.
package q

typealias ObjectSet = l0_2<Any?>

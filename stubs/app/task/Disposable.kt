// Stands in for lifecycle-runtime-compose's stop-or-dispose effect result, under the name the lifecycle code imports.
package app.task

fun interface Disposable {
    fun dispose()
}

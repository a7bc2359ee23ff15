// Stands in for androidx.lifecycle.viewmodel.CreationExtras.
package androidx.lifecycle.viewmodel

open class CreationExtras : extras.Extras() {
    object Empty : CreationExtras()
}

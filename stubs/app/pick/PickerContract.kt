// Stands in for androidx.activity's ActivityResultContract of a document picker.
package app.pick

open class PickerContract

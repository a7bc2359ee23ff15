// Stands in for the text field's input state (foundation.text.input internals) under its machine name.
package j0

interface c_2

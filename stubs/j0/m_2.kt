// Stands in for the text field's input modifier node (foundation.text.input internals) under its machine name.
package j0

interface m_2

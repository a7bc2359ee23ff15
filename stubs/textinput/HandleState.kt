// Stands in for foundation's selection-handle state that a handle's content is drawn for.
package textinput

class HandleState

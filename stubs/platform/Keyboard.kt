// Stands in for Compose's SoftwareKeyboardController.
package platform

interface Keyboard

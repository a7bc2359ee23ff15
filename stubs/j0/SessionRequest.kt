// Stands in for Compose's PlatformTextInputMethodRequest under its machine-named package.
package j0

interface SessionRequest

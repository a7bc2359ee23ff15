// Stands in for Compose's Clipboard interface.
package platform

interface ClipboardAccess

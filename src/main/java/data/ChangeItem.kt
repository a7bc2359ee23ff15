/*
 * Lets data code name the compose ChangeItem type without importing it.
 */
package data

typealias ChangeItem = app.ui.compose.ChangeItem

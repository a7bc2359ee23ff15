/*
 * Three named diff modes; no behaviour is attached to them here.
 */
package app.diff

enum class DiffOption {
    NONE,
    SOFT,
    SUPER,
}

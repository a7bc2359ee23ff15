// Stands in for androidx.compose.ui.platform's text input session scope under its machine name.
package h2

interface r2_2

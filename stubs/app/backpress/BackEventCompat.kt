// Stands in for androidx.activity.BackEventCompat in the package the back-press code sits in.
package app.backpress

typealias BackEventCompat = androidx.activity.BackEventCompat

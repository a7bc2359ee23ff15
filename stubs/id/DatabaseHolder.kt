// Stands in for Room's holder of the opened database (readable name DatabaseHolder).
package id

open class DatabaseHolder {
    @JvmField var database: d5.Database? = null
}

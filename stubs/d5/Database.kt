// Stands in for androidx.sqlite's SupportSQLiteDatabase under the readable name the dispatch code imports.
package d5

interface Database

// Stands in for the pager's layout owner under the name the pager scroll state imports (it is only held).
package app.pager

open class SqlStatement

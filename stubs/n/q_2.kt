// Stands in for a paged state under its machine name; the callers only hand it on.
package n

open class q_2

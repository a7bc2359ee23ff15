// Stands in for a bring-into-view request under its machine name.
package w

interface c_2

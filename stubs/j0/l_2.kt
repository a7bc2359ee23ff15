// Stands in for the pager's scroll animation state (machine name j0.l_2): the value it runs to.
package j0

class l_2(@JvmField var a: Float = 0f)

// Stands in for the change event a library sends down a channel (machine name uc.c_2).
package uc

class c_2(@JvmField val a: Any?)

// Stands in for the value a pager animation block captures (machine name uc.k); the block reads nothing from it.
package uc

class k

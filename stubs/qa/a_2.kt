// Stands in for a library's lock object (machine name qa.a_2).
package qa

class a_2

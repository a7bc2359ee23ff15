// Stands in for the animation tooling's transition under its machine name.
package t

interface d0_2

// Stands in for an R8-renamed library object that the code reaches only through its no-argument O().
package app.task

interface p_2 {
    fun O()
}

// Stands in for an indication node that takes each interaction.
package focus

fun interface IndicationTarget {
    fun onInteraction(interaction: Any?)
}

// Stands in for snakeyaml-engine's Composer: anchors seen so far and the event parser.
package app.yamlcompose

import app.yamlnodes.YamlNode

class ComposeContext(@JvmField val parser: EventParser) {
    class Event(@JvmField val startMark: Any?)

    interface EventParser {
        fun peekEvent(): Event
    }

    @JvmField
    val anchors = HashMap<String?, YamlNode>()
}

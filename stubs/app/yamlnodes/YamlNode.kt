// Stands in for snakeyaml-engine's Node: its anchor.
package app.yamlnodes

open class YamlNode(@JvmField var anchor: String? = null)

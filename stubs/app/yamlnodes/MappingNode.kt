// Stands in for snakeyaml-engine's MappingNode.
package app.yamlnodes

class MappingNode(@JvmField val value: List<NodePair>) : YamlNode()

// Stands in for snakeyaml-engine's NodeTuple.
package app.yamlnodes

class NodePair(@JvmField val keyNode: YamlNode, @JvmField val valueNode: YamlNode)

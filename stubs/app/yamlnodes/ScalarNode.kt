// Stands in for snakeyaml-engine's ScalarNode.
package app.yamlnodes

class ScalarNode(@JvmField val value: String) : YamlNode()

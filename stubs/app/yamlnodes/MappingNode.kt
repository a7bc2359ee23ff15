// Stands in for snakeyaml-engine's MappingNode.
package app.yamlnodes

import org.snakeyaml.engine.v2.nodes.NodeTuple

class MappingNode(@JvmField val value: List<NodeTuple>) : YamlNode()

// The path builder under the name the icon helpers use.
package paths

typealias PathRecorder = v9.a_2

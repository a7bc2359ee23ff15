// The ImageVector builder under the name the icon helpers use.
package icons

typealias IconBuilder = u1.e_2

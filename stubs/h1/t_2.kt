// Stands in for a session of the UI's session mutex: a its job, b its value.
package h1

import kotlinx.coroutines.Job

class t_2(@JvmField val a: Job, @JvmField val b: Any?)

// Stands in for androidx.compose.foundation.layout's row measure policy.
package z

import androidx.compose.foundation.layout.StackPolicy

class c1_2(arrangement: Any?, alignment: Any?) : StackPolicy(true, arrangement, alignment)

// Stands in for androidx.compose.foundation.layout's column measure policy.
package z

import androidx.compose.foundation.layout.StackPolicy

class r_2(arrangement: Any?, alignment: Any?) : StackPolicy(false, arrangement, alignment)

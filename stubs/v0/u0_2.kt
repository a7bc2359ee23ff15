// Stands in for the class of Composer.Empty, the unset-slot marker.
package v0

class u0_2 : ComposerEmpty()

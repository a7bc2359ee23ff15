/*
 * Works as a three-argument callback in two modes set by the constructor used: the two-String form
 * builds a git Credential from content and extra, and the d1.i_2 form runs that item content with
 * mode and extra through a composer.
 */
package app.callbacks

import com.github.veldevik.core.Credential

/**
 * kind 0 builds a veldevik Credential. kind 1 draws itemContent.
 */
class CredentialFactory : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val content: Any?

    @JvmField
    val mode: Int

    @JvmField
    val extra: Any?

    constructor(mode: Int, content: d1.i_2, extra: Any?) {
        this.kind = 1
        this.content = content
        this.mode = mode
        this.extra = extra
    }

    constructor(mode: Int, content: String, extra: String) {
        this.kind = 0
        this.mode = mode
        this.content = content
        this.extra = extra
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val content = this.content as String
                val password = this.extra as String
                p1 as String?
                val username = p2 as String?
                p3 as Int?

                if(mode == 1) {  //http
                    // Mode 1 uses content as the username and extra as the password; p2 is not
                    // consulted here, and !! throws if the library returns null.
                    Credential.userpassPlaintextNew(content, password)!!
                }else {  //ssh
                    // A null, empty or blank username, such as "  ", becomes git.
                    val usernameFixed = username?.let {
                        if(username.isBlank()){
                            "git"
                        }else{
                            username
                        }
                    } ?: "git"

                    // Only an empty password becomes null; a password of spaces is passed on as it
                    // is.
                    val passFixed = password.let {
                        if(it.isEmpty()) {
                            null
                        }else {
                            it
                        }
                    }

                    // public key can be null, password can be null
                    Credential.sshKeyMemoryNew(usernameFixed, null, content, passFixed)!!
                }
            }

            else -> {
                val itemContent = this.content as d1.i_2
                p1 as b0.d_2
                val composer = p2 as v0.q_2
                val changed = p3 as Int
                // The 0x11 mask checks bits 0 and 4: changed 16 gives R(0, false) and changed 17
                // gives R(1, true). When R returns false, composer.U() runs instead of the item
                // content.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // itemContent receives mode and extra; the p1 argument is only cast.
                    itemContent.invoke(mode, this.extra, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}

package app.task

import k6.CredentialEntity

/** A remote of a repo as the remote list shows it: its urls and the credentials linked for fetch and push. */
class RemoteInfo {
    var remoteName: String = ""
    var remoteUrl: String = ""
    var pushUrl: String = ""
    var pushUrlTrackFetchUrl: Boolean = false

    var credentialId: String = ""
    var matchedCredentialId: String = ""
    var credentialName: String = ""
    var credentialVal: String = ""
    var credentialPass: String = ""
    var credentialType: Int = 0

    var pushCredentialId: String = ""
    var matchedPushCredentialId: String = ""
    var pushCredentialName: String = ""

    /** 0: the push url needs no credential; 2: it needs one of [pushCredentialList]. */
    var credentialMatchStatus: Int = 0
    var pushCredentialList: List<CredentialEntity> = emptyList()
}

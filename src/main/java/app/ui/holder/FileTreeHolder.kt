package app.ui.holder

/** The list holder of the storage dirs new clones can go to. */
typealias FileTreeHolder = r8.a_2<git.sync.CredentialEntry>

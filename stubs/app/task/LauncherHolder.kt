// Stands in for activity-compose's ActivityResultLauncherHolder: the launcher, once registered.
package app.task

class LauncherHolder {
    @JvmField var launcher: app.result.ResultRegistration? = null
}

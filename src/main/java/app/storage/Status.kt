package app.storage

/** The main activity's last lifecycle event, or NONE once it has been acted on. */
enum class Status { NONE, ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

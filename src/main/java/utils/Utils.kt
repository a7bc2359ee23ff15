package utils

/** Shared values of the list pages. */
object Utils {
    /** The one empty list the pages start from. */
    @JvmField
    val cachedList: List<Any?> = emptyList()

    /** Runs [block] off the main thread between loadingOn and loadingOff, as [app.core.LoadingJobs.launchWithLoading]. */
    @JvmStatic
    fun doJobThenOffLoading(
        loadingOn: Function1<*, *>?, loadingOff: Function0<*>?, loadingText: String?,
        dispatcher: kotlinx.coroutines.CoroutineDispatcher?, block: Any, defaults: Int,
    ) = app.core.LoadingJobs.launchWithLoading(loadingOn, loadingOff, loadingText, dispatcher, block, defaults)
}

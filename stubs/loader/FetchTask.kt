// Stands in for a merged suspend lambda; kind 1 runs the request on the fetcher.
package loader

import kotlinx.coroutines.CoroutineScope
import request.ImageLoadRequest

class FetchTask(
    @JvmField val fetcher: ImageFetcher,
    @JvmField val request: ImageLoadRequest,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = fetcher.execute(request)
}

// Stands in for Coil's ImageLoader: runs a request.
package loader

import request.ImageLoadRequest
import request.LoadResult

fun interface ImageFetcher {
    suspend fun execute(request: ImageLoadRequest): LoadResult
}

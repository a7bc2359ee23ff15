// Stands in for Coil's ImageResult.
package request

interface LoadResult

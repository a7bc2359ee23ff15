// Stands in for tm4e's rule cache key.
package app.grammar;

public interface CacheKey {
}

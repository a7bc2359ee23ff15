// Stands in for tm4e's rule cache entry.
package app.grammar;

public interface CacheEntry {
}

// Stands in for okio's Source under the name the exchange codec uses.
package app.io;

public interface Source extends okio.Source {
}

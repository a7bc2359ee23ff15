// Stands in for the holder's host object (kind 6); it holds nothing the callers read.
package host;

public class Host {
}

// Stands in for the Compose object that a composable remembers through the shared helper; it holds nothing the callers read.
package app.state;

public final class RememberedHolder {
}

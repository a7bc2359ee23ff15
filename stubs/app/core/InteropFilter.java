// Stands in for Compose UI's PointerInteropFilter: the view's disallow-intercept request.
package app.core;

public final class InteropFilter {
    public boolean disallowIntercept;
}

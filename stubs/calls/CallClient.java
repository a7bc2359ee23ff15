// Stands in for OkHttpClient: the dispatcher its calls go through.
package calls;

import app.core.ResourceHub;

public final class CallClient {
    public final ResourceHub dispatcher;

    public CallClient(ResourceHub dispatcher) {
        this.dispatcher = dispatcher;
    }
}

// Stands in for OkHttp's RealCall: its client and cancel state.
package calls;

import java.io.IOException;

public final class RealCall {
    public final CallClient client;
    public volatile boolean canceled;

    public RealCall(CallClient client) {
        this.client = client;
    }

    public IOException noMoreExchanges(IOException e) {
        return e;
    }
}

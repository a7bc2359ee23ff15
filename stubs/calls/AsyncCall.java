// Stands in for OkHttp's RealCall.AsyncCall: a queued call and its per-host count.
package calls;

import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCall implements Runnable {
    public final RealCall call;
    public final CallCallback callback;
    public volatile AtomicInteger callsPerHost = new AtomicInteger(0);

    public AsyncCall(RealCall call, CallCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}

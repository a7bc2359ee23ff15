/*
 * Supplies the starting value for one slot, chosen by stateIndex. Most slots wrap false, true or
 * an empty string with v0.x_2.n. Slots 17 and 20 build a w2.w_2 from 6, 0L and an empty string,
 * and slots 19, 23 and 26 build a v0.d1_2 from 0.
 */
package app.ui.compose;

import app.sync.ApiClient;
import app.service.HttpService;
import kotlin.jvm.functions.Function0;

public final class DefaultStateProvider implements Function0 {
    /**
     * Values outside 0 to 28, including negative ones, fall to the default branch and get true,
     * like slots 10, 22 and 28.
     */
    public final int stateIndex;

    public DefaultStateProvider(int stateIndex) {
        this.stateIndex = stateIndex;
    }
    
    @Override
    public final Object invoke() {
        return switch (this.stateIndex) {
            case 0 -> v0.x_2.n(Boolean.FALSE);
            case 1 -> v0.x_2.n("");
            case 2 -> v0.x_2.n(Boolean.FALSE);
            case 3 -> v0.x_2.n("");
            case 4 -> v0.x_2.n("");
            case 5 -> v0.x_2.n(Boolean.FALSE);
            case 6 -> v0.x_2.n(Boolean.FALSE);
            case 7 -> v0.x_2.n("");
            case 8 -> v0.x_2.n("");
            case 9 -> v0.x_2.n("");
            case 10 -> v0.x_2.n(Boolean.TRUE);
            case 11 -> v0.x_2.n(Boolean.FALSE);
            case 12 -> v0.x_2.n("");
            case 13 -> v0.x_2.n(Boolean.FALSE);
            case 14 -> v0.x_2.n("");
            case 15 -> v0.x_2.n(Boolean.FALSE);
            case 16 -> v0.x_2.n(Boolean.FALSE);
            case 17 -> new w2.w_2(6, 0L, "");
            case 18 -> v0.x_2.n(Boolean.FALSE);
            case 19 -> new v0.d1_2(0);
            case 20 -> new w2.w_2(6, 0L, "");
            case 21 -> v0.x_2.n(Boolean.FALSE);
            case 22 -> v0.x_2.n(Boolean.TRUE);
            case 23 -> new v0.d1_2(0);
            case 24 -> {
                    // Slot 24 is the only one that reads outside state. It asks HttpService.client
                    // whether the HTTP server is running at the moment invoke is called, so its
                    // starting value depends on when the provider runs.
                    ApiClient connected = HttpService.client;
                    yield v0.x_2.n(connected.isHttpServerRunning());
                }
            case 25 -> v0.x_2.n(Boolean.FALSE);
            case 26 -> new v0.d1_2(0);
            case 27 -> v0.x_2.n(Boolean.FALSE);
            case 28 -> v0.x_2.n(Boolean.TRUE);
            default -> v0.x_2.n(Boolean.TRUE);
        };
    }

}

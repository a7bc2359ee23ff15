/*
 * Calls the four-argument callback with the item's index and the captured text, then sets state to
 * false. kind picks the first and third arguments.
 */
package app.ui3;

public final class ValueUpdateAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function4 callback;
    public final app.notify.NotifyItem item;
    public final String text;
    public final v0.y0_2 state;
    public final int kind;

    public ValueUpdateAction(kotlin.jvm.functions.Function4 callback, app.notify.NotifyItem item, String text, v0.y0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.text = text;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Kinds 1 and 2 send an empty string in place of item.label(). The third argument is null
        // for kind 0, true for kinds 1 and 3, and false for kind 2 and any other value. The
        // callback runs before the state reset, so if it throws, state keeps its old value.
        switch (kind) {
            case 0: {
                callback.invoke(item.label(), item.index, null, text);
                state.setValue(false);
                break;
            }
            case 1: {
                callback.invoke("", item.index, true, text);
                state.setValue(false);
                break;
            }
            case 2: {
                callback.invoke("", item.index, false, text);
                state.setValue(false);
                break;
            }
            case 3: {
                callback.invoke(item.label(), item.index, true, text);
                state.setValue(false);
                break;
            }
            default: {
                callback.invoke(item.label(), item.index, false, text);
                state.setValue(false);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

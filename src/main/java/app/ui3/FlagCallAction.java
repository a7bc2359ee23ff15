package app.ui3;

// Fires the callback with a fixed pair of flags, followed by the stored
// number and text.
//
// kind discriminates which boolean pair to pass:
//   0 → (true, false, …)
//   1 → (false, true, …)
//   2 → (true, true,  …)
//   otherwise → (false, false, …)
public final class FlagCallAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function4 callback;
    public final int number;
    public final String text;
    public final int kind;

    /**
     * kind is fixed here and never changes. Any value outside 0 to 2, negatives included, takes
     * the (false, false) branch.
     */
    public FlagCallAction(kotlin.jvm.functions.Function4 callback, int number, String text, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.number = number;
        this.text = text;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // number is boxed to an Integer for the untyped callback, and text is forwarded as
                // given, null included.
                callback.invoke(true, false, number, text);
                break;
            case 1:
                callback.invoke(false, true, number, text);
                break;
            case 2:
                callback.invoke(true, true, number, text);
                break;
            default:
                callback.invoke(false, false, number, text);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

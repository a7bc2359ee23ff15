// Stands in for androidx.tracing's API 29 part: a Trace.isEnabled().
package i5;

public final class a_2 {
    private a_2() {
    }

    public static boolean a() {
        return android.os.Trace.isEnabled();
    }
}

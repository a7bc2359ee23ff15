// Stands in for androidx.activity.ComponentActivity as compiled (machine name d.p_2).
package d;

public class p_2 extends android.app.Activity {
}

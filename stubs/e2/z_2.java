// Stands in for androidx.compose.ui.layout's compiled two-argument comparison lambda (machine name e2.z_2).
package e2;

public interface z_2 extends sb.p_2 {
}

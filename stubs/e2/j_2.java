// Stands in for androidx.compose.ui.layout.ContentScale under its machine name.
package e2;

public interface j_2 {
}

// Stands in for ImageVector under the name the dialog and menu pieces import; u1.f_2 implements it.
package graphics;

public interface DialogIcon {
}

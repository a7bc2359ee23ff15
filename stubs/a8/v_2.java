// Stands in for a library object under a machine name that the home shell hands to the editor page (mirror callbacks); nothing reads it yet.
package a8;

public class v_2 {
}

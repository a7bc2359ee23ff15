// Stands in for a library object under a machine name that the home shell hands to its pages (item decorator); nothing reads it yet.
package f7;

public class j3_2 {
}

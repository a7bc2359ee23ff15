// Stands in for kotlin.Function (machine name db.e_2).
package db;

public interface e_2 extends kotlin.Function<Object> {
}

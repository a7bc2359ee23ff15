// Stands in for material3's TopAppBarColors under the name the API page imports (r0.f6_2 implements it).
package material;

public interface ScaffoldParams {
}

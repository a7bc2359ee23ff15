// Stands in for a Kotlin KClass: the class it refers to.
package reflection;

public final class TypeRef {
    public final Class<?> jClass;

    public TypeRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public boolean isInstance(Object value) {
        return this.jClass.isInstance(value);
    }
}

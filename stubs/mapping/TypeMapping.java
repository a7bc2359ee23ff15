// Stands in for Kotlin's JvmClassMappingKt: the Java class of a KClass.
package mapping;

import reflection.TypeRef;

public final class TypeMapping {
    public static Class<?> javaClassOf(TypeRef type) {
        return type.jClass;
    }
}

// Stands in for kotlin.reflect.KCallable under a renamed package (the callable a suspend call by reflection holds).
package app.types;

public interface TypeInfo extends kotlin.reflect.KCallable<Object> {
}

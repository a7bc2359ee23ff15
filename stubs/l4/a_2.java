// Stands in for androidx.lifecycle's DefaultViewModelProviderFactory under its machine name: makes models by their no-argument constructor.
package l4;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.p0;
import extras.Extras;
import reflection.TypeRef;

public final class a_2 implements ViewModelProvider.Factory {
    public static final a_2 a = new a_2();

    @Override
    public p0 a(Class<?> modelClass) {
        try {
            return (p0) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    @Override
    public p0 b(TypeRef modelClass, Extras extras) {
        return a(modelClass.jClass);
    }

    @Override
    public p0 c(Class<?> modelClass, Extras extras) {
        return a(modelClass);
    }
}

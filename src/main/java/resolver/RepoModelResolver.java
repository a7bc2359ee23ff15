package resolver;

/**
 * The state the pages start from a whole model: one state holding it.
 */
public final class RepoModelResolver {
    private RepoModelResolver() {
    }

    public static Object resolve(Object model) {
        return v0.x_2.n(model);
    }
}

package app.core.holder;

/**
 * The name the pages give the merged top-bar scroll behavior and grammar registry {@code v9.c_2},
 * which implements it.
 */
public interface LanguageRegistry {
}

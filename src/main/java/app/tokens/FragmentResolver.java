package app.tokens;

import app.core.holder.LanguageRegistry;

public interface FragmentResolver extends BaseResolver {
    /**
     * Adds to BaseResolver a lookup that builds a PageSlot from the registry and an int size.
     */
    PageSlot resolve(LanguageRegistry languageRegistry, int size);
}

/*
 * Adds to BaseResolver one resolve method that returns a PageSlot.
 */
package app.tokens;

import v9.c_2;

public interface FragmentResolver extends BaseResolver {
    PageSlot resolve(c_2 languageRegistry, int size);
}

// Stands in for the html renderer's tag handler, as the handler map sees it: the tags it takes.
package tags;

import java.util.Collection;

public abstract class TagHandlerBase {
    public abstract Collection keys();
}

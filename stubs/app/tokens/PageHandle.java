// Stands in for the fragment lexer's single-token fragment that can carry a mode token.
package app.tokens;

import java.util.Collection;
import java.util.Collections;

public final class PageHandle extends Fragment {
    public final Logger token;

    public PageHandle(Logger token) {
        this.token = token;
    }

    @Override
    public Collection leaves() {
        return Collections.singletonList(token);
    }
}

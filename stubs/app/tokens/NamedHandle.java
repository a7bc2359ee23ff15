// Stands in for the fragment lexer's single-token fragment that carries a name.
package app.tokens;

import java.util.Collection;
import java.util.Collections;

public final class NamedHandle extends Fragment {
    public final Logger token;

    public NamedHandle(Logger token) {
        this.token = token;
    }

    @Override
    public Collection leaves() {
        return Collections.singletonList(token);
    }
}

// Stands in for the markdown renderer's link click handler.
package io.noties.markwon;

import android.view.View;

public interface LinkResolver {
    void resolve(View view, String link);
}

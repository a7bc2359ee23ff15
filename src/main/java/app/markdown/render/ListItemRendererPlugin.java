/*
 * On each change notification, appends a new SpaceProcessor to the hub's source list. That list is
 * cast to ArrayList, so any other list type raises ClassCastException.
 */
package app.markdown.render;

import app.callbacks2.Listener;
import app.core.ResourceHub;
import ext.MarkdownExtension;

import java.util.ArrayList;

public final class ListItemRendererPlugin implements Listener, MarkdownExtension {
    @Override
    @SuppressWarnings("unchecked")
    public final void onChange(ResourceHub resourceHub) {
        SpaceProcessor spaceProcessor = new SpaceProcessor();
        ArrayList arrayList = (ArrayList) resourceHub.source;
        arrayList.add(spaceProcessor);
    }
}

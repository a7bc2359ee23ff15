/*
 * A listener that registers a new processor with the resource hub on each change notification.
 * Kind 0 appends a SourceProcessor to the hub's source list, and every other kind appends a
 * HolderProcessor, built with 0, to its holder list.
 */
package app.markdown.parse;

import app.core.ResourceHub;
import app.callbacks2.Listener;
import ext.MarkdownExtension;
import holders.HolderProcessor;
import sources.SourceProcessor;

import java.util.ArrayList;

public final class BlockAdder implements Listener, MarkdownExtension {
    public final int kind;

    public BlockAdder(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChange(ResourceHub resourceHub) {
        switch (kind) {
            case 0:
                SourceProcessor sourceProcessor = new SourceProcessor();
                // Each notification adds a fresh instance, so two notifications leave two
                // processors in the list.
                ArrayList arrayList = (ArrayList) resourceHub.source;
                arrayList.add(sourceProcessor);
                break;
            default:
                HolderProcessor holderProcessor = new HolderProcessor(0);
                ArrayList arrayList2 = (ArrayList) resourceHub.holder;
                arrayList2.add(holderProcessor);
                break;
        }
    }
}

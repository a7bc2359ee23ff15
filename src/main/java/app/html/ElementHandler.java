/*
 * Turns a closed HTML element into a span over the visitor's start..end range. The integer variant
 * picks the tag group: getTags lists the tags each variant accepts, and handle renders them.
 * Variants 0 and 2 get their span from the render context's factory registry, keyed by
 * ThematicBreakNode or StrikethroughProvider. Variant 1 walks a list's children, and any other
 * variant writes a plain UnderlineSpan. The context comes from resourceHub.holder, the render
 * position from resourceHub.source and the target text from resourceHub.buffer.
 */
package app.html;

import android.text.style.UnderlineSpan;

import app.core.ResourceHub;

import app.markdown.keys.ListType;
import app.markdown.keys.MarkdownKeys;

import app.markdown.parse.StrikethroughProvider;

import app.ui.util2.UiUtils;

import markdown.SoftBreakNode;
import markdown.ThematicBreakNode;

import markup.HtmlNode;
import markup.HtmlVisitor;
import markup.TagHandlerBase;

import render.AttributeKey;
import render.RenderPosition;
import render.SpanFactory;
import render.SpanWriter;
import render.TextRenderContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class ElementHandler extends TagHandlerBase {
    /**
     * Chooses both the tag set in getTags and the branch in handle. Only 0, 1 and 2 have their own
     * branches, and any other value falls to the underline case.
     */
    public final int variant;

    public ElementHandler(int i) {
        this.variant = i;
    }

    @Override
    public final void handle(ResourceHub resourceHub, UiUtils uiUtils, HtmlVisitor htmlVisitor) {
        switch (this.variant) {
            case 0:
                if (htmlVisitor.isOpen()) {
                    TagHandlerBase.processNode(resourceHub, uiUtils, htmlVisitor.getNode());
                }
                TextRenderContext textRenderContext = (TextRenderContext) resourceHub.holder;
                SpanFactory spanFactory = textRenderContext.registry.get(ThematicBreakNode.class);
                // Without a registered factory, nothing is written for a blockquote.
                if (spanFactory != null) {
                    SpanWriter.setSpan((SpanWriter) resourceHub.buffer, spanFactory.create(textRenderContext, (RenderPosition) resourceHub.source), htmlVisitor.start, htmlVisitor.end);
                    return;
                }
                return;
            case 1:
                // Unlike the other variants, lists do nothing at all unless the visitor reports
                // the element as open.
                if (htmlVisitor.isOpen()) {
                    HtmlNode node = htmlVisitor.getNode();
                    boolean equals = "ol".equals(node.name);
                    boolean equals2 = "ul".equals(node.name);
                    if (equals || equals2) {
                        // i is the bullet level and starts at zero. i2 is the next ordered number
                        // and starts at 1.
                        int i = 0;
                        TextRenderContext textRenderContext2 = (TextRenderContext) resourceHub.holder;
                        RenderPosition renderPosition = (RenderPosition) resourceHub.source;
                        SpanFactory spanFactory2 = textRenderContext2.registry.get(SoftBreakNode.class);
                        int i2 = 1;
                        // Nesting depth: number of enclosing lists.
                        for (HtmlNode htmlNode = node; (htmlNode = htmlNode.parent) != null; htmlNode = htmlNode) {
                            String str = htmlNode.name;
                            if ("ul".equals(str) || "ol".equals(str)) {
                                i++;
                            }
                        }
                        ArrayList children = node.children;
                        // A null child list is treated as empty, so a list with no children sets
                        // no spans.
                        for (Iterator iterator = (children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children)).iterator(); iterator.hasNext(); ) {
                            HtmlNode htmlNode2 = (HtmlNode) iterator.next();
                            // Every child is processed, but only li children get a list-item span,
                            // and only when a SoftBreakNode factory exists.
                            TagHandlerBase.processNode(resourceHub, uiUtils, htmlNode2);
                            if (spanFactory2 != null && "li".equals(htmlNode2.name)) {
                                AttributeKey attributeKey = MarkdownKeys.listItemType;
                                if (equals) {
                                    // The item type and number are written onto the shared render
                                    // position just before create, so each item's span sees its
                                    // own values. The third li of an ol gets 3, and non-li
                                    // children do not advance the count.
                                    attributeKey.set(renderPosition, ListType.ORDERED);
                                    MarkdownKeys.orderedListItemNumber.set(renderPosition, Integer.valueOf(i2));
                                    i2++;
                                } else {
                                    attributeKey.set(renderPosition, ListType.BULLET);
                                    // All bullet items of one list share its depth, so a top-level
                                    // ul gives level 0.
                                    MarkdownKeys.bulletListItemLevel.set(renderPosition, Integer.valueOf(i));
                                }
                                SpanWriter.setSpan((SpanWriter) resourceHub.buffer, spanFactory2.create(textRenderContext2, renderPosition), htmlNode2.start, htmlNode2.end);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (htmlVisitor.isOpen()) {
                    TagHandlerBase.processNode(resourceHub, uiUtils, htmlVisitor.getNode());
                }
                SpanWriter spanWriter = (SpanWriter) resourceHub.buffer;
                TextRenderContext textRenderContext3 = (TextRenderContext) resourceHub.holder;
                SpanFactory spanFactory3 = textRenderContext3.registry.get(StrikethroughProvider.class);
                // When no StrikethroughProvider factory is registered, null is passed to setSpan
                // as the span.
                SpanWriter.setSpan(spanWriter, spanFactory3 == null ? null : spanFactory3.create(textRenderContext3, (RenderPosition) resourceHub.source), htmlVisitor.start, htmlVisitor.end);
                return;
            default:
                if (htmlVisitor.isOpen()) {
                    TagHandlerBase.processNode(resourceHub, uiUtils, htmlVisitor.getNode());
                }
                // u and ins skip the registry and always get a new UnderlineSpan.
                SpanWriter.setSpan((SpanWriter) resourceHub.buffer, new UnderlineSpan(), htmlVisitor.start, htmlVisitor.end);
                return;
        }
    }

    @Override
    public final Collection getTags() {
        switch (this.variant) {
            case 0:
                return Collections.singleton("blockquote");
            case 1:
                return Arrays.asList("ol", "ul");
            case 2:
                return Arrays.asList("s", "del");
            default:
                return Arrays.asList("u", "ins");
        }
    }
}

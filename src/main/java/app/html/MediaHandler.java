/*
 * Sets at most one span per closed HTML element over the visitor's start..end range, with the tag
 * group picked by variant: i/em/cite/dfn, h1 to h6, img, a, b/strong, sub and sup. handle first
 * processes the node if the visitor is still open, then builds a span object for the variant. Most
 * variants use the span factory registered under a markdown node class, after writing any needed
 * attributes onto the shared render position. If a variant finds no factory or no usable tag data,
 * the object stays null and no span is written.
 */
package app.html;

import android.text.TextUtils;

import app.core.ResourceHub;

import app.markdown.keys.MarkdownKeys;

import app.ui.util2.UiUtils;

import dimensions.DimensionParser;

import images.ImageDimension;
import images.ImageSize;
import images.ImageSpanAttributes;

import markdown.EmphasisNode;
import markdown.HeadingNode;
import markdown.LinkNode;
import markdown.LinkReferenceNode;
import markdown.SoftLineBreakNode;

import markup.HtmlVisitor;
import markup.StyleDeclarationIterator;
import markup.StyleTokenizer;
import markup.TagHandlerBase;

import render.RenderPosition;
import render.SpanFactory;
import render.SpanWriter;
import render.TextRenderContext;

import spans.ScriptSpan;

import styles.StyleDeclaration;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class MediaHandler extends TagHandlerBase {
    public final int variant;

    public MediaHandler(int i) {
        this.variant = i;
    }

    /**
     * The parser argument is not kept; this constructor only fixes the img variant.
     */
    public MediaHandler(DimensionParser dimensionParser) {
        this.variant = 2;
    }

    @Override
    public final void handle(ResourceHub resourceHub, UiUtils uiUtils, HtmlVisitor htmlVisitor) {
        if (htmlVisitor.isOpen()) {
            TagHandlerBase.processNode(resourceHub, uiUtils, htmlVisitor.getNode());
        }
        TextRenderContext textRenderContext = (TextRenderContext) resourceHub.holder;
        RenderPosition renderPosition = (RenderPosition) resourceHub.source;
        // Stays null when a variant cannot build a span, which skips setSpan at the end.
        Object obj = null;
        switch (this.variant) {
            case 0:
                SpanFactory spanFactory = textRenderContext.registry.get(EmphasisNode.class);
                if (spanFactory != null) {
                    obj = spanFactory.create(textRenderContext, renderPosition);
                    break;
                }
                break;
            case 1:
                SpanFactory spanFactory2 = textRenderContext.registry.get(HeadingNode.class);
                if (spanFactory2 != null) {
                    // The level is the text after the first character of the tag name, so h3 gives
                    // 3. A name that does not parse leaves 0, which the range check rejects, so no
                    // heading span is set.
                    int i = 0;
                    try {
                        i = Integer.parseInt(htmlVisitor.tagName.substring(1));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (i >= 1 && i <= 6) {
                        MarkdownKeys.headingLevel.set(renderPosition, Integer.valueOf(i));
                        obj = spanFactory2.create(textRenderContext, renderPosition);
                        break;
                    }
                }
                break;
            case 2:
                Map attributes = htmlVisitor.attributes();
                String str = (String) attributes.get("src");
                // An img without a non-empty src gets no span.
                if (!TextUtils.isEmpty(str)) {
                    SpanFactory spanFactory3 = textRenderContext.registry.get(LinkNode.class);
                    if (spanFactory3 != null) {
                        textRenderContext.settings.getClass();
                        Map<String, String> attributes2 = htmlVisitor.attributes();
                        String str2 = attributes2.get("style");
                        // imageDimension holds the height and imageDimension2 holds the width.
                        ImageDimension imageDimension = null;
                        ImageDimension imageDimension2 = null;
                        // Inline style width/height take precedence over the attributes.
                        if (!TextUtils.isEmpty(str2)) {
                            StyleTokenizer styleTokenizer = new StyleTokenizer(str2);
                            StyleDeclarationIterator styleDeclarationIterator = new StyleDeclarationIterator(styleTokenizer);
                            while (styleDeclarationIterator.hasNext()) {
                                StyleDeclaration styleDeclaration = (StyleDeclaration) styleDeclarationIterator.next();
                                String str3 = styleDeclaration.property;
                                if ("width".equals(str3)) {
                                    imageDimension2 = DimensionParser.parse(styleDeclaration.value);
                                } else if ("height".equals(str3)) {
                                    imageDimension = DimensionParser.parse(styleDeclaration.value);
                                }
                                // Until both sides are found, a later width or height declaration
                                // overrides an earlier one. Once both are set, the rest of the
                                // style is not read.
                                if (imageDimension2 != null && imageDimension != null) {
                                    break;
                                }
                            }
                        }
                        // Only a missing side falls back to the width or height attribute. For
                        // example, style width:50% with height=20 takes the width from the style
                        // and the height from the attribute. If neither side yields a value, obj
                        // stays null and SIZE is set to null.
                        if (imageDimension2 == null || imageDimension == null) {
                            if (imageDimension2 == null) {
                                imageDimension2 = DimensionParser.parse(attributes2.get("width"));
                            }
                            if (imageDimension == null) {
                                imageDimension = DimensionParser.parse(attributes2.get("height"));
                            }
                            if (imageDimension2 != null || imageDimension != null) {
                                obj = new ImageSize(imageDimension2, imageDimension);
                            }
                        } else {
                            obj = new ImageSize(imageDimension2, imageDimension);
                        }
                        // These attributes must be on the render position before create, since the
                        // factory builds the span from it. obj then changes from the size to the
                        // span itself.
                        ImageSpanAttributes.SOURCE.set(renderPosition, str);
                        ImageSpanAttributes.SIZE.set(renderPosition, obj);
                        ImageSpanAttributes.DEFERRED.set(renderPosition, Boolean.FALSE);
                        obj = spanFactory3.create(textRenderContext, renderPosition);
                        break;
                    }
                }
                break;
            case 3:
                String str4 = (String) htmlVisitor.attributes().get("href");
                // A link needs both a non-empty href and a registered factory; otherwise no span
                // is written.
                if (!TextUtils.isEmpty(str4)) {
                    SpanFactory spanFactory4 = textRenderContext.registry.get(LinkReferenceNode.class);
                    if (spanFactory4 != null) {
                        MarkdownKeys.linkDestination.set(renderPosition, str4);
                        obj = spanFactory4.create(textRenderContext, renderPosition);
                        break;
                    }
                }
                break;
            case 4:
                SpanFactory spanFactory5 = textRenderContext.registry.get(SoftLineBreakNode.class);
                if (spanFactory5 != null) {
                    obj = spanFactory5.create(textRenderContext, renderPosition);
                    break;
                }
                break;
            case 5:
                // sub and sup never consult the registry, so they get a ScriptSpan (2 for sub, 3
                // for sup) even when no factories exist.
                obj = new ScriptSpan(2);
                break;
            default:
                obj = new ScriptSpan(3);
                break;
        }
        if (obj != null) {
            SpanWriter.setSpan((SpanWriter) resourceHub.buffer, obj, htmlVisitor.start, htmlVisitor.end);
        }
    }

    @Override
    public final Collection getTags() {
        switch (this.variant) {
            case 0:
                return Arrays.asList("i", "em", "cite", "dfn");
            case 1:
                return Arrays.asList("h1", "h2", "h3", "h4", "h5", "h6");
            case 2:
                return Collections.singleton("img");
            case 3:
                return Collections.singleton("a");
            case 4:
                return Arrays.asList("b", "strong");
            case 5:
                return Collections.singleton("sub");
            default:
                return Collections.singleton("sup");
        }
    }
}

// Stands in for the markdown renderer's core and html plugins: the node handlers that the visitor
// (app.core.ResourceHub) dispatches to, writing styled text with the spans the registry makes for each
// node class, and the html tags handed to app.html's tag handlers.
package render;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import app.markdown.keys.ListType;
import app.markdown.keys.MarkdownKeys;
import app.markdown.parse.StrikethroughProvider;
import app.markdown.render.DefaultPlugin;
import app.markdown.render.SpaceAfterItemRenderer;

import app.core.ResourceHub;
import app.html.ElementHandler;
import app.html.MediaHandler;

import handlers.EventSink;
import images.ImageSpanAttributes;
import imaging.ImageLoader;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import markdown.*;
import markup.HtmlNode;

import spans.ListItemSpan;

public final class MarkdownRenderer implements NodeVisitor {
    private static final float[] HEADING_SIZES = {2.0f, 1.5f, 1.17f, 1.0f, 0.83f, 0.67f};
    private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*?)(/?)>");
    private static final Pattern ATTR = Pattern.compile("([a-zA-Z_:][-a-zA-Z0-9_:.]*)(?:\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+)))?");

    public final TextRenderContext context;
    public final RenderPosition props = new RenderPosition();
    public final markup.SpanWriter out = new markup.SpanWriter();
    private final ArrayDeque<HtmlNode> openTags = new ArrayDeque<>();
    private final ArrayList<HtmlNode> closedTags = new ArrayList<>();
    /** The visitor: holder the context, source the props, buffer the text, attachment the handlers by node class. */
    public final ResourceHub hub;
    private final HtmlTags tags = new HtmlTags();

    public MarkdownRenderer(TextRenderContext context) {
        this.context = context;
        this.hub = new ResourceHub(context);
        this.hub.source = this.props;
        this.hub.buffer = this.out;
        HashMap<Class<?>, NodeHandler> handlers = new HashMap<>();
        NodeHandler self = (visitor, node) -> node.accept(this);
        for (Class<?> c : new Class<?>[]{ImageNode.class, LiteralNode.class, LineBreakNode.class, ParagraphNode.class,
                EmphasisNode.class, TextNode.class, SoftBreakNode.class, StrongNode.class, HeadingNode.class, CharNode.class,
                ThematicBreakNode.class, ListMarkerNode.class, CodeBlockNode.class, HtmlBlockNode.class, ListNode.class,
                SoftLineBreakNode.class, InlineNode.class, InlineCodeNode.class, LinkNode.class, LinkReferenceNode.class,
                NewlineNode.class, FencedCodeNode.class, HardBreakNode.class, StrikethroughProvider.class}) {
            handlers.put(c, self);
        }
        handlers.put(DefaultPlugin.class, (visitor, node) -> SpaceAfterItemRenderer.INSTANCE.visit(this.hub, node));
        this.hub.attachment = handlers;
    }

    /** The html plugin's tag handlers by tag name. */
    static final class HtmlTags extends app.ui.util2.UiUtils {
        final HashMap<String, markup.TagHandlerBase> handlers = new HashMap<>();

        HtmlTags() {
            for (int i = 0; i < 7; i++) {
                add(new MediaHandler(i));
                if (i < 4) {
                    add(new ElementHandler(i));
                }
            }
        }

        private void add(markup.TagHandlerBase handler) {
            for (Object tag : handler.getTags()) {
                this.handlers.put((String) tag, handler);
            }
        }

        @Override
        public markup.TagHandlerBase lookupEntry(String name) {
            return this.handlers.get(name);
        }

        @Override
        public void dispatchEvent(ResourceHub visitor, EventSink sink) {
        }
    }

    /** Parses and renders the markdown text; images load through the loader, which may be null. */
    public static Spanned render(String markdown, ImageLoader images) {
        MarkdownRenderer renderer = new MarkdownRenderer(defaults(images));
        new MarkdownParser().parse(markdown).accept(renderer.hub);
        return renderer.finish();
    }

    /** The core span factories. */
    public static TextRenderContext defaults(ImageLoader images) {
        TextRenderContext c = new TextRenderContext(images);
        c.registry
                .set(EmphasisNode.class, (ctx, p) -> new StyleSpan(Typeface.ITALIC))
                .set(SoftLineBreakNode.class, (ctx, p) -> new StyleSpan(Typeface.BOLD))
                .set(HeadingNode.class, (ctx, p) -> new Object[]{
                        new RelativeSizeSpan(HEADING_SIZES[(Integer) MarkdownKeys.headingLevel.get(p) - 1]),
                        new StyleSpan(Typeface.BOLD)})
                .set(ThematicBreakNode.class, (ctx, p) -> new QuoteSpan())
                .set(SoftBreakNode.class, (ctx, p) -> MarkdownKeys.listItemType.get(p) == ListType.ORDERED
                        ? new ListItemSpan(true, (Integer) MarkdownKeys.orderedListItemNumber.get(p))
                        : new ListItemSpan(false, (Integer) MarkdownKeys.bulletListItemLevel.get(p)))
                .set(InlineCodeNode.class, (ctx, p) -> new TypefaceSpan("monospace"))
                .set(CodeBlockNode.class, MarkdownRenderer::codeBlock)
                .set(FencedCodeNode.class, MarkdownRenderer::codeBlock)
                .set(LinkReferenceNode.class, (ctx, p) -> new URLSpan((String) MarkdownKeys.linkDestination.get(p)))
                .set(StrikethroughProvider.class, (ctx, p) -> new StrikethroughSpan())
                .set(LinkNode.class, MarkdownRenderer::image);
        return c;
    }

    private static Object codeBlock(TextRenderContext ctx, RenderPosition p) {
        return new Object[]{new TypefaceSpan("monospace"), new BackgroundColorSpan(Color.LTGRAY)};
    }

    /** An image span over the alt text, or none (the alt text shows) when the image can't load. */
    private static Object image(TextRenderContext ctx, RenderPosition p) {
        if (ctx.settings == null) {
            return null;
        }
        String source = (String) ImageSpanAttributes.SOURCE.get(p);
        // The bitmap loads synchronously on this call, and the DEFERRED and SIZE attributes set in
        // visitLink go unread, whereas the markdown renderer's image plugin loads images
        // asynchronously behind a placeholder drawable.
        Bitmap bitmap = ctx.settings.load(source);
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(null, bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new ImageSpan(drawable, source);
    }

    public final Spanned finish() {
        while (!openTags.isEmpty()) {
            closeTag(openTags.peek().name);
        }
        for (HtmlNode tag : closedTags) {
            props.clearAll();
            markup.TagHandlerBase handler = tags.lookupEntry(tag.name);
            if (handler != null) {
                handler.handle(hub, tags, tag);
            } else {
                markup.TagHandlerBase.processNode(hub, tags, tag);
            }
        }
        closedTags.clear();
        return out.text;
    }

    private void blockEnd(aa.g_2 node) {
        if (inTightList(node)) {
            if (node.next != null) {
                hub.ensureNewline();
            }
        } else {
            hub.renderBlockSeparator(node);
        }
    }

    private static boolean inTightList(aa.g_2 node) {
        aa.g_2 parent = node.d();
        if (parent instanceof SoftBreakNode) {
            aa.g_2 list = parent.d();
            return list instanceof BooleanBlockNode && ((BooleanBlockNode) list).tight;
        }
        return parent instanceof BooleanBlockNode && ((BooleanBlockNode) parent).tight;
    }

    private void inline(aa.g_2 node) {
        int start = out.length();
        hub.visitChildren(node);
        hub.renderNode(node, start);
    }

    private void block(aa.g_2 node) {
        hub.ensureNewline();
        int start = out.length();
        hub.visitChildren(node);
        hub.renderNode(node, start);
        blockEnd(node);
    }

    private void code(aa.g_2 node, String info, String literal) {
        hub.ensureNewline();
        int start = out.length();
        MarkdownKeys.codeBlockInfo.set(props, info);
        String text = literal == null ? "" : literal;
        out.append(text.endsWith("\n") ? text.substring(0, text.length() - 1) : text);
        hub.renderNode(node, start);
        blockEnd(node);
    }

    private void html(String literal) {
        // This stub finds tags with a regular expression instead of the html plugin's tokenizer,
        // so comments, doctypes and entity references such as &amp; stay in the output as literal
        // text.
        Matcher m = TAG.matcher(literal == null ? "" : literal);
        int last = 0;
        while (m.find()) {
            out.append(literal.substring(last, m.start()));
            last = m.end();
            String name = m.group(2).toLowerCase();
            if (!m.group(1).isEmpty()) {
                closeTag(name);
                continue;
            }
            Map<String, String> attrs = new LinkedHashMap<>();
            Matcher a = ATTR.matcher(m.group(3));
            while (a.find()) {
                String v = a.group(2) != null ? a.group(2) : a.group(3) != null ? a.group(3) : a.group(4);
                attrs.put(a.group(1).toLowerCase(), v == null ? "" : v);
            }
            HtmlNode tag = new HtmlNode(name, out.length(), attrs, openTags.peek());
            if (tag.parent != null) {
                if (tag.parent.children == null) {
                    tag.parent.children = new ArrayList();
                }
                tag.parent.children.add(tag);
            }
            if (!m.group(4).isEmpty() || "img".equals(name) || "br".equals(name)) {
                if ("br".equals(name)) {
                    out.append('\n');
                }
                if ("img".equals(name)) {
                    // like a markdown image: its alt text, which the image span covers when it loads
                    String alt = attrs.get("alt");
                    out.append(alt == null || alt.isEmpty() ? "\uFFFC" : alt);
                }
                close(tag);
            } else {
                openTags.push(tag);
            }
        }
        out.append(literal.substring(last));
    }

    /** A closed tag; the handlers reach a nested one through its parent. */
    private void close(HtmlNode tag) {
        tag.end = out.length();
        if (tag.parent == null) {
            closedTags.add(tag);
        }
    }

    private void closeTag(String name) {
        boolean open = false;
        for (HtmlNode tag : openTags) {
            if (tag.name.equals(name)) {
                open = true;
            }
        }
        while (open) {
            HtmlNode tag = openTags.pop();
            close(tag);
            open = !tag.name.equals(name);
        }
    }

    @Override public void visitImage(ImageNode node) {
    }

    @Override public void visitLiteral(LiteralNode node) {
        out.append(node.literal);
    }

    @Override public void visitLineBreak(LineBreakNode node) {
        out.append(' ');
    }

    @Override public void visitParagraph(ParagraphNode node) {
        MarkdownKeys.paragraphInTightList.set(props, inTightList(node));
        block(node);
    }

    @Override public void visitEmphasis(EmphasisNode node) {
        inline(node);
    }

    @Override public void visitText(TextNode node) {
        html(node.text);
    }

    @Override public void visitSoftBreak(SoftBreakNode node) {
        int start = out.length();
        aa.g_2 list = node.d();
        if (list instanceof ListMarkerNode) {
            int number = ((ListMarkerNode) list).markerIndex;
            for (aa.g_2 n = list.first; n != null && n != node; n = n.next) {
                number++;
            }
            hub.visitChildren(node);
            MarkdownKeys.listItemType.set(props, ListType.ORDERED);
            MarkdownKeys.orderedListItemNumber.set(props, number);
        } else {
            int level = 0;
            for (aa.g_2 n = list == null ? null : list.d(); n != null; n = n.d()) {
                if (n instanceof SoftBreakNode) {
                    level++;
                }
            }
            hub.visitChildren(node);
            MarkdownKeys.listItemType.set(props, ListType.BULLET);
            MarkdownKeys.bulletListItemLevel.set(props, level);
        }
        hub.renderNode(node, start);
        if (node.next != null) {
            hub.ensureNewline();
        }
    }

    @Override public void visitStrong(StrongNode node) {
        hub.visitChildren(node);
    }

    @Override public void visitHeading(HeadingNode node) {
        hub.ensureNewline();
        int start = out.length();
        hub.visitChildren(node);
        MarkdownKeys.headingLevel.set(props, node.level);
        hub.renderNode(node, start);
        blockEnd(node);
    }

    @Override public void visitCharacter(CharNode node) {
        hub.ensureNewline();
        hub.visitChildren(node);
        blockEnd(node);
    }

    @Override public void visitThematicBreak(ThematicBreakNode node) {
        block(node);
    }

    @Override public void visitListMarker(ListMarkerNode node) {
        hub.ensureNewline();
        hub.visitChildren(node);
        blockEnd(node);
    }

    @Override public void visitCodeBlock(CodeBlockNode node) {
        code(node, null, node.codeContent);
    }

    @Override public void visitHtmlBlock(HtmlBlockNode node) {
        hub.ensureNewline();
        String html = node.htmlContent == null ? "" : node.htmlContent;
        html(html.endsWith("\n") ? html.substring(0, html.length() - 1) : html);
        blockEnd(node);
    }

    @Override public void visitList(ListNode node) {
        hub.visitChildren(node);
    }

    @Override public void visitSoftLineBreak(SoftLineBreakNode node) {
        inline(node);
    }

    @Override public void visitInline(InlineNode node) {
        inline(node);
    }

    @Override public void visitInlineCode(InlineCodeNode node) {
        int start = out.length();
        out.append(node.codeText);
        hub.renderNode(node, start);
    }

    @Override public void visitLink(LinkNode node) {
        int start = out.length();
        hub.visitChildren(node);
        if (start == out.length()) {
            out.append('\uFFFC');
        }
        ImageSpanAttributes.SOURCE.set(props, node.destination);
        ImageSpanAttributes.DEFERRED.set(props, node.d() instanceof LinkReferenceNode);
        ImageSpanAttributes.SIZE.set(props, null);
        hub.renderNode(node, start);
    }

    @Override public void visitLinkReference(LinkReferenceNode node) {
        int start = out.length();
        hub.visitChildren(node);
        MarkdownKeys.linkDestination.set(props, node.referenceDestination);
        hub.renderNode(node, start);
    }

    @Override public void visitNewline(NewlineNode node) {
        hub.ensureNewline();
        out.append('\u00a0');
        blockEnd(node);
    }

    @Override public void visitFencedCode(FencedCodeNode node) {
        code(node, node.info, node.literalContent);
    }

    @Override public void visitHardBreak(HardBreakNode node) {
        hub.ensureNewline();
    }
}

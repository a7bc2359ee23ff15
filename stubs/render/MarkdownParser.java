// Stands in for the markdown parser: commonmark parses, and its nodes become the markdown.* tree.
package render;

import java.util.Arrays;

import markdown.*;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension;
import org.commonmark.node.*;
import org.commonmark.parser.Parser;

public final class MarkdownParser {
    public final Parser parser = Parser.builder()
            .extensions(Arrays.asList(StrikethroughExtension.create()))
            .build();

    /** Parses the text; the root is the document node. */
    public final aa.g_2 parse(String text) {
        return convert(parser.parse(text));
    }

    public static aa.g_2 convert(Node node) {
        aa.g_2 out = create(node);
        for (Node child = node.getFirstChild(); child != null; child = child.getNext()) {
            out.appendChild(convert(child));
        }
        return out;
    }

    private static aa.g_2 create(Node node) {
        if (node instanceof Document) return new StrongNode();
        if (node instanceof Paragraph) return new ParagraphNode();
        if (node instanceof ThematicBreak) return new NewlineNode();
        if (node instanceof BlockQuote) return new ThematicBreakNode();
        if (node instanceof Heading) {
            HeadingNode h = new HeadingNode();
            h.level = ((Heading) node).getLevel();
            return h;
        }
        if (node instanceof BulletList) {
            CharNode c = new CharNode();
            String marker = ((BulletList) node).getMarker();
            c.character = marker == null || marker.isEmpty() ? '*' : marker.charAt(0);
            c.tight = ((BulletList) node).isTight();
            return c;
        }
        if (node instanceof OrderedList) {
            OrderedList o = (OrderedList) node;
            ListMarkerNode l = new ListMarkerNode();
            l.markerIndex = o.getMarkerStartNumber() == null ? 1 : o.getMarkerStartNumber();
            String d = o.getMarkerDelimiter();
            l.markerChar = d == null || d.isEmpty() ? '.' : d.charAt(0);
            l.tight = o.isTight();
            return l;
        }
        if (node instanceof ListItem) return new SoftBreakNode();
        if (node instanceof IndentedCodeBlock) {
            CodeBlockNode c = new CodeBlockNode();
            c.codeContent = ((IndentedCodeBlock) node).getLiteral();
            return c;
        }
        if (node instanceof FencedCodeBlock) {
            FencedCodeBlock f = (FencedCodeBlock) node;
            FencedCodeNode c = new FencedCodeNode();
            c.fenceChar = f.getFenceCharacter() == null ? '`' : f.getFenceCharacter().charAt(0);
            c.fenceLength = f.getOpeningFenceLength() == null ? 0 : f.getOpeningFenceLength();
            c.fenceIndent = f.getFenceIndent();
            c.info = f.getInfo();
            c.literalContent = f.getLiteral();
            return c;
        }
        if (node instanceof HtmlBlock) {
            HtmlBlockNode h = new HtmlBlockNode();
            h.htmlContent = ((HtmlBlock) node).getLiteral();
            return h;
        }
        if (node instanceof Text) return new LiteralNode(((Text) node).getLiteral());
        if (node instanceof Emphasis) return new EmphasisNode();
        if (node instanceof StrongEmphasis) return new SoftLineBreakNode();
        if (node instanceof Code) {
            InlineCodeNode c = new InlineCodeNode();
            c.codeText = ((Code) node).getLiteral();
            return c;
        }
        if (node instanceof HtmlInline) {
            TextNode t = new TextNode();
            t.text = ((HtmlInline) node).getLiteral();
            return t;
        }
        if (node instanceof HardLineBreak) return new HardBreakNode();
        if (node instanceof SoftLineBreak) return new LineBreakNode();
        if (node instanceof Link) {
            return new LinkReferenceNode(((Link) node).getDestination(), ((Link) node).getTitle());
        }
        if (node instanceof Image) {
            LinkNode l = new LinkNode();
            l.destination = ((Image) node).getDestination();
            l.linkTitle = ((Image) node).getTitle();
            return l;
        }
        if (node instanceof LinkReferenceDefinition) {
            LinkReferenceDefinition d = (LinkReferenceDefinition) node;
            ImageNode i = new ImageNode();
            i.imageDestination = d.getDestination();
            i.imageTitle = d.getTitle();
            i.imageAlt = d.getLabel();
            return i;
        }
        if (node instanceof Strikethrough) return new app.markdown.parse.StrikethroughProvider();
        if (node instanceof CustomBlock) return new BlockContainer();
        return new app.markdown.render.DefaultPlugin();
    }

    /** Holds an unknown custom block's children. */
    public static final class BlockContainer extends ListNode {
    }
}

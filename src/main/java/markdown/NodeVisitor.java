/*
 * Callback set for walking the markdown node tree by double dispatch: each node class with an a
 * method calls back the one method here named for its type, so an implementation handles every
 * node kind by filling in one method per type. Because InlineNode and ListNode declare a as final,
 * all of their subclasses arrive at visitInline and visitList rather than at methods of their own.
 */
package markdown;

public interface NodeVisitor {
    void visitImage(ImageNode imageNode);

    void visitLiteral(LiteralNode literalNode);

    void visitLineBreak(LineBreakNode lineBreakNode);

    void visitParagraph(ParagraphNode paragraphNode);

    void visitEmphasis(EmphasisNode emphasisNode);

    void visitText(TextNode textNode);

    void visitSoftBreak(SoftBreakNode softBreakNode);

    void visitStrong(StrongNode strongNode);

    void visitHeading(HeadingNode headingNode);

    void visitCharacter(CharNode charNode);

    void visitThematicBreak(ThematicBreakNode thematicBreakNode);

    void visitListMarker(ListMarkerNode listMarkerNode);

    void visitCodeBlock(CodeBlockNode codeBlockNode);

    void visitHtmlBlock(HtmlBlockNode htmlBlockNode);

    void visitList(ListNode listNode);

    void visitSoftLineBreak(SoftLineBreakNode softLineBreakNode);

    void visitInline(InlineNode inlineNode);

    void visitInlineCode(InlineCodeNode inlineCodeNode);

    void visitLink(LinkNode node);

    void visitLinkReference(LinkReferenceNode linkReferenceNode);

    void visitNewline(NewlineNode node);

    void visitFencedCode(FencedCodeNode node);

    void visitHardBreak(HardBreakNode node);
}

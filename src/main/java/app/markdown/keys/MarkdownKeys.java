/*
 * Shared attribute keys for Markdown node properties. Each key is created once with a fixed string
 * name when the class loads, so every lookup uses the same key object.
 */
package app.markdown.keys;

import markup.AttributeKey;

@SuppressWarnings("unchecked")
public abstract class MarkdownKeys {
    public static final AttributeKey listItemType = new AttributeKey("list-item-type");
    public static final AttributeKey bulletListItemLevel = new AttributeKey("bullet-list-item-level");
    public static final AttributeKey orderedListItemNumber = new AttributeKey("ordered-list-item-number");
    public static final AttributeKey headingLevel = new AttributeKey("heading-level");
    public static final AttributeKey linkDestination = new AttributeKey("link-destination");
    /**
     * The key's string name, paragraph-is-in-tight-list, does not match the field name.
     */
    public static final AttributeKey paragraphInTightList = new AttributeKey("paragraph-is-in-tight-list");
    public static final AttributeKey codeBlockInfo = new AttributeKey("code-block-info");
}

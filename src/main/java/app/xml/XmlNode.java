/*
 * Holds an XML node's name, text, kind holder and prefix, passed to the constructor in that order
 * and never changed. attributes starts out null and is the only mutable field.
 */
package app.xml;

import app.http.TaggedHolder;

import java.util.HashMap;

public final class XmlNode {
    public HashMap attributes = null;
    public final TaggedHolder kind;
    public final String name;
    public final String prefix;
    public final String text;

    public XmlNode(String str, String str2, TaggedHolder taggedHolder, String str3) {
        this.name = str;
        this.text = str2;
        this.kind = taggedHolder;
        this.prefix = str3;
    }
}

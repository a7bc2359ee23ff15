// Stands in for tm4e's Grammar: a plain TextMate tokenizer (match, begin/end, patterns, includes) over the
// grammar that app.grammar's loader reads, with joni running the patterns. Captures, back-references and
// injections are not read.
package org.eclipse.tm4e.core.internal.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import app.grammar.GrammarDefinition;
import app.grammar.GrammarLoader;
import app.grammar.GrammarNode;
import app.grammar.GrammarRule;
import app.grammar.GrammarWrapper;
import app.http.TaggedHolder;

import regex.JoniPattern;

public final class d_2 {
    /** The scope name. */
    public final String a_3;
    private final GrammarDefinition grammar;
    private final GrammarRule root;
    private final IdentityHashMap<GrammarRule, JoniPattern[]> patterns = new IdentityHashMap<>();

    /** Reads the JSON grammar (content type 1) at the path. */
    public d_2(String path, String json) throws Exception {
        this.grammar = GrammarLoader.loadGrammar(new TaggedHolder(1, path, new StringBuilder(json)));
        this.root = new GrammarWrapper(this.grammar);
        this.a_3 = this.grammar.getScopeName();
    }

    /** A token runs from start to the next token's start. */
    public static final class Token {
        public final int start;
        public final List<String> scopes;

        Token(int start, List<String> scopes) {
            this.start = start;
            this.scopes = scopes;
        }
    }

    /** An open begin/end rule: the line state carried to the next line. */
    public static final class Frame {
        final GrammarRule rule;
        final List<String> scopes;
        final List<String> contentScopes;

        Frame(GrammarRule rule, List<String> scopes, List<String> contentScopes) {
            this.rule = rule;
            this.scopes = scopes;
            this.contentScopes = contentScopes;
        }
    }

    /** Tokenizes one line; stack holds the rules open at its start and is left as they are at its end. */
    public List<Token> tokenizeLine(String line, List<Frame> stack) {
        ArrayList<Token> tokens = new ArrayList<>();
        int pos = 0;
        for (int guard = 0; guard < 4 * line.length() + 16; guard++) {
            Frame top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            List<String> scopes = top == null ? List.of(this.a_3) : top.contentScopes;
            add(tokens, pos, scopes);
            int[] best = top == null ? null : pattern(top.rule, "end").search(line, pos);
            GrammarRule bestRule = null;
            for (GrammarRule rule : rules(top == null ? this.root : top.rule, new ArrayList<>(), 0)) {
                int[] range = pattern(rule, rule.containsKey("match") ? "match" : "begin").search(line, pos);
                if (range != null && (best == null || range[0] < best[0])) {
                    best = range;
                    bestRule = rule;
                }
            }
            if (best == null) {
                break;
            }
            add(tokens, best[0], scopes);
            if (bestRule == null) {
                add(tokens, best[0], top.scopes);
                stack.remove(stack.size() - 1);
            } else if (bestRule.containsKey("match")) {
                add(tokens, best[0], with(scopes, bestRule.getName()));
                if (best[1] == best[0]) {
                    best[1]++;
                }
            } else {
                List<String> frameScopes = with(scopes, bestRule.getName());
                add(tokens, best[0], frameScopes);
                stack.add(new Frame(bestRule, frameScopes, with(frameScopes, (String) bestRule.get("contentName"))));
            }
            pos = best[1];
            if (pos > line.length()) {
                break;
            }
        }
        add(tokens, Math.min(pos, line.length()), stack.isEmpty() ? List.of(this.a_3) : stack.get(stack.size() - 1).contentScopes);
        // a token that starts where the next one does, or at the line end, is empty; one with the
        // scopes of the token before it continues that token
        ArrayList<Token> result = new ArrayList<>();
        for (int i = 0; i < tokens.size(); i++) {
            Token token = tokens.get(i);
            boolean empty = i + 1 < tokens.size() ? tokens.get(i + 1).start <= token.start : token.start >= line.length() && token.start > 0;
            if (!empty && (result.isEmpty() || !result.get(result.size() - 1).scopes.equals(token.scopes))) {
                result.add(token);
            }
        }
        return result;
    }

    private static void add(ArrayList<Token> tokens, int start, List<String> scopes) {
        tokens.add(new Token(start, scopes));
    }

    private static List<String> with(List<String> scopes, String name) {
        if (name == null) {
            return scopes;
        }
        ArrayList<String> list = new ArrayList<>(scopes);
        for (String part : name.trim().split("\\s+")) {
            list.add(part);
        }
        return list;
    }

    private JoniPattern pattern(GrammarRule rule, String key) {
        JoniPattern[] compiled = this.patterns.computeIfAbsent(rule, r -> new JoniPattern[2]);
        int i = key.equals("end") ? 1 : 0;
        if (compiled[i] == null) {
            Object source = rule.get(key);
            compiled[i] = new JoniPattern(source == null ? "" : (String) source, false);
        }
        return compiled[i];
    }

    /** The match and begin rules of a rule's patterns, with includes and plain pattern lists flattened. */
    private List<GrammarRule> rules(GrammarNode rule, List<GrammarRule> out, int depth) {
        Collection list = rule.getPatterns();
        if (list == null || depth >= 16) {
            return out;
        }
        for (Object item : list) {
            GrammarRule entry = (GrammarRule) item;
            String include = (String) entry.get("include");
            if (include != null) {
                entry = include.startsWith("#")
                        ? (GrammarRule) ((app.parser.ObjectMap) this.grammar.getRepository()).get(include.substring(1))
                        : include.equals("$self") || include.equals("$base") ? this.root : null;
                if (entry == null) {
                    continue;
                }
            }
            if (entry.containsKey("match") || entry.containsKey("begin")) {
                out.add(entry);
            } else {
                rules(entry, out, depth + 1);
            }
        }
        return out;
    }

    // The scope attributes provider (j) and the theme (h) the scope stack reads
    public final c_2 j = new c_2();
    public final app.core.ResourceHub h = new app.core.ResourceHub();
    {
        h.attachment = new theme.ThemeMatcher(new java.util.HashMap<>());
    }
}

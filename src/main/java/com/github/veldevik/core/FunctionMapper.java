/*
 * Maps objects through one Function whose kind picks a conversion. The conversions are: the raw
 * pointer of a Commit, Credential or Transport; an Oid from bytes; a compiled Joni regex;
 * toString; a RangePair bound; an optional public clone method; a ValueWrapper's value; open and
 * close bracket patterns; or a parsed scope string. The argument is cast without checks, so a
 * mismatched kind and argument throws ClassCastException.
 */
package com.github.veldevik.core;

import android.util.Log;

import app.cache.RangePair;

import strings.StringConcat;

import java.util.ArrayList;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Pattern;

import app.editor.language.WordBoundaryPatterns;

import regex.JoniPattern;

import loggers.LoggerHolder;

import logging.TaggedLogger;

import scopes.ScopeParser;

import values.ValueWrapper;

import syntax.RegexSyntaxException;

import org.eclipse.tm4e.languageconfiguration.internal.model.CharacterPair;
import org.joni.exception.JOniException;

public final class FunctionMapper implements Function<Object, Object> {
    public final int kind;

    public FunctionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0:
                return ((Commit) arg).getRawPointer();
            case 1:
                return ((Credential) arg).getRawPointer();
            case 2:
                return ((Transport) arg).getRawPointer();
            case 3:
                return Oid.of((byte[]) arg);
            case 4:
                return compileKey(arg);
            case 5:
                return arg.toString();
            case 6:
                return ((RangePair) arg).start;
            case 7:
                return ((RangePair) arg).end;
            case 8:
                return ((RangePair) arg).end;
            case 9:
                // getMethod finds only public methods, so a class with no public clone gets an
                // empty Optional, as does any other exception.
                try {
                    return Optional.of(((Class) arg).getMethod("clone"));
                } catch (Exception ignored) {
                }
                return Optional.empty();
            case 10:
                return ((ValueWrapper) arg).v;
            case 11:
                return compileStartEnd((CharacterPair) arg);
            case 12:
                return parseStyleDict((String) arg);
            // Unmatched kinds return a new empty list after casting the argument to Character.
            default:
                Character character = (Character) arg;
                return new ArrayList<>();
        }
    }

    /**
     * Compiles k as a Joni pattern. Only syntax errors caused by JOniException are absorbed. Any
     * other RegexSyntaxException propagates.
     */
    private static Object compileKey(Object k) {
        JoniPattern p;
        try {
            p = new JoniPattern((String) k, false);
        } catch (RegexSyntaxException e) {
            if (e.getCause() instanceof JOniException) {
                e.printStackTrace();
                // fall back to a pattern that only matches an empty line
                p = new JoniPattern("^$", false);
            } else {
                throw e;
            }
        }
        return p;
    }

    private static Object parseStyleDict(String k) {
        return ScopeParser.parse(k);
    }

    /**
     * Builds line-anchored regexes from a bracket pair. Open must end its line and close must
     * start its line, with whitespace allowed. Example: open "a.b" is escaped to "a\.b", may gain
     * a leading \b, and ends as "a\.b\s*$".
     */
    private static WordBoundaryPatterns compileStartEnd(CharacterPair pair) {
        WordBoundaryPatterns wordBoundary = new WordBoundaryPatterns();
        TaggedLogger logger = LoggerHolder.logger;
        // The $0 replacement puts a backslash before each matched metacharacter so the delimiter
        // is matched literally.
        String pattern =
                        (pair.open)
                                .replaceAll(
                                        "[\\-\\\\\\{\\}\\*\\+\\?\\|\\^\\$\\.\\[\\]\\(\\)\\#]",
                                        "\\\\$0");
        StringBuilder pb = new StringBuilder(pattern);
        // The check runs on the escaped text, so for a delimiter such as "{" it tests the added
        // backslash, not the brace. An empty open throws StringIndexOutOfBoundsException here.
        if (!WordBoundaryPatterns.wordBoundary.matcher(String.valueOf(pb.charAt(0))).find())
            pb.insert(0, "\\b");
        pb.append("\\s*$");
        pattern = pb.toString();
        try {
            wordBoundary.open = Pattern.compile(pattern);
        } catch (Exception e) {
            Log.e(logger.tag, StringConcat.concat("Failed to parse pattern: ", pattern), e);
        }
        String pattern1 =
                        (pair.close)
                                .replaceAll(
                                        "[\\-\\\\\\{\\}\\*\\+\\?\\|\\^\\$\\.\\[\\]\\(\\)\\#]",
                                        "\\\\$0");
        StringBuilder pb1 = new StringBuilder(pattern1);
        // Mirrors the open side but tests the last character and appends \b, then prefixes ^\s* so
        // close must begin its line.
        if (!WordBoundaryPatterns.wordBoundary.matcher(String.valueOf(pb1.charAt(pb1.length() - 1)))
                .find()) pb1.append("\\b");
        pb1.insert(0, "^\\s*");
        pattern1 = pb1.toString();
        try {
            wordBoundary.close = Pattern.compile(pattern1);
        } catch (Exception e) {
            Log.e(logger.tag, StringConcat.concat("Failed to parse pattern: ", pattern1), e);
        }
        return wordBoundary;
    }
}

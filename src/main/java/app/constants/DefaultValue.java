package app.constants;

/** A value with no content; only its identity is used. */
public final class DefaultValue {
}

/*
 * Abstract holder exposing one shared DefaultValue instance as DEFAULT.
 */
package app.constants;

public abstract class Defaults {

    public static final DefaultValue DEFAULT = new DefaultValue();

}

/*
 * Groups fixed integer id arrays in a holder class that cannot be instantiated. Some values repeat
 * across arrays: chipAttrs takes 2130903185 and 2130903186 from buttonAttrs and 2130903188 from
 * textAttrs.
 */
package app.styles.ids;

public abstract class StyleAttributes {

    public static final int[] themeAttrs = {16843173, 16843551, 16844359, 2130903082, 2130903206};
    public static final int[] buttonAttrs = {2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186};
    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903177, 2130903187, 2130903188, 2130903189, 2130903342};
    public static final int[] chipAttrs = {2130903185, 2130903186, 2130903188};
    public static final int[] toolbarAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * tabAttrs starts with the same value as the first entry of themeAttrs.
     */
    public static final int[] tabAttrs = {16843173, 16844052};
}

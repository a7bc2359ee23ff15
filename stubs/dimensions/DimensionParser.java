// Stands in for the html plugin's image size parser: "120", "120px", "50%", "2em".
package dimensions;

import images.ImageDimension;

public final class DimensionParser {
    public static ImageDimension parse(String text) {
        if (text == null) return null;
        String s = text.trim();
        int i = 0;
        while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
        if (i == 0) return null;
        try {
            float value = Float.parseFloat(s.substring(0, i));
            String unit = s.substring(i).trim();
            return new ImageDimension(value, unit.isEmpty() ? null : unit);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

/*
 * Password-masking visual transformation with no state, so equality depends on type alone and
 * every instance hashes alike.
 */
package app.ime;

import richtext.AnnotatedString;

import strings.StringUtils;

public final class BulletPasswordTransformation implements VisualTransformation {
    // Replaces every character with a bullet; offsets map one to one.
    @Override
    public final TransformedText transform(AnnotatedString annotatedString) {
        // The output has as many characters as the input, so "abc" becomes three bullets and the
        // identity mapping stays valid.
        return new TransformedText(new AnnotatedString(StringUtils.repeat(annotatedString.text.length(), String.valueOf((char) 8226))), OffsetMappings.identityMapping);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BulletPasswordTransformation;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return Character.hashCode((char) 8226);
    }
}

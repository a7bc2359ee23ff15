// Stands in for Compose's OffsetMapping.Identity.
package app.ime;

public final class OffsetMappings {
    public static final OffsetMapper identityMapping = new OffsetMapper() {
        @Override
        public int mapToTransformed(int i) {
            return i;
        }

        @Override
        public int mapToOriginal(int i) {
            return i;
        }
    };
}

/*
 * Exposes serializer(), which always returns the shared SerializerObject.INSTANCE typed as kc.c_2.
 */
package serialization;

public final class SerializerHolder {
   public final kc.c_2 serializer() {
      return SerializerObject.INSTANCE;
   }
}

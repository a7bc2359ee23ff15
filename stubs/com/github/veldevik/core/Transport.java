// Stand-in for the binding's transport callback types.
package com.github.veldevik.core;

public class Transport {
    public interface CertificateCheckCb {
        int accept(Object cert, boolean valid, String host);
    }

    /** The handle of this object in the binding's table. */
    public long getRawPointer() {
        return CAutoCloseable.put(this);
    }
}

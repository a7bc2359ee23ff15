// Stand-in for the binding's proxy options and the native callback glue routed through them.
package com.github.veldevik.core;

public class Proxy {
    public static class Options {
        public static int invokeCertificateCheck(Transport.CertificateCheckCb cb, long certPtr, int valid, String host) {
            return cb.accept(CAutoCloseable.get(certPtr), valid != 0, host);
        }

        public static long invokeAcquire(Credential.AcquireCb cb, String url, String usernameFromUrl, int allowedTypes) {
            Credential c = cb.accept(url, usernameFromUrl, allowedTypes);
            return c == null ? 0 : CAutoCloseable.put(c);
        }
    }
}

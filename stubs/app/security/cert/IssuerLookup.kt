// Stands in for OkHttp's TrustRootIndex: finds the trusted CA that signed a certificate.
package app.security.cert

import java.security.cert.X509Certificate

interface IssuerLookup {
    fun findIssuer(certificate: X509Certificate): X509Certificate?
}

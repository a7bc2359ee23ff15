package app.security.cert

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import javax.security.auth.x500.X500Principal

/** Indexes CA certificates by subject so the issuer of a certificate can be found. */
class IssuerCertificateIndex : IssuerLookup {
  /**
   * Several CAs may share a subject, so each subject maps to a set that keeps insertion order.
   */
  val issuersByPrincipal: LinkedHashMap<X500Principal, MutableSet<X509Certificate>>

  constructor(vararg caCerts: X509Certificate) {
    issuersByPrincipal = LinkedHashMap<X500Principal, MutableSet<X509Certificate>>()

    for (caCert in caCerts) {
      val issuer = caCert.subjectX500Principal
      var issuerCerts = issuersByPrincipal[issuer]
      if (issuerCerts == null) {
        issuerCerts = LinkedHashSet<X509Certificate>()
        issuersByPrincipal[issuer] = issuerCerts
      }
      // A certificate equal to one already added is dropped by the set.
      issuerCerts.add(caCert)
    }
  }

  // Returns the first CA with a matching subject whose key verifies the certificate's signature.
  override fun findIssuer(certificate: X509Certificate): X509Certificate? {
    // A matching issuer name alone is not enough; each candidate's key is tried in insertion
    // order.
    val candidate = issuersByPrincipal[certificate.issuerX500Principal] ?: return null
    var first: X509Certificate? = null
    for (ca in candidate) {
      try {
        // Any exception, such as a bad signature or an unsupported algorithm, moves on to the next
        // candidate; if none verifies, null is returned.
        certificate.verify(ca.publicKey)
        first = ca
        break
      } catch (_: Exception) {
      }
    }
    return first
  }

  override fun equals(other: Any?): Boolean = other === this || other is IssuerCertificateIndex && other.issuersByPrincipal == this.issuersByPrincipal

  override fun hashCode(): Int = issuersByPrincipal.hashCode()
}

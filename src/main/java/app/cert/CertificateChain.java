/*
 * Indexes CA certificates by subject so that a certificate's issuer can be found among them. The
 * constructor groups the certificates into sets keyed by subject principal.
 * findByIssuerAndSignature looks up the set whose key equals a certificate's issuer, then returns
 * the first member whose public key verifies that certificate's signature. Equality and hash code
 * depend only on that map.
 */
package app.cert;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * 按主题索引的 CA 证书，用于查找证书的签发者
 */
public final class CertificateChain implements TrustRootIndex {
    /**
     * Subject principal to the set of CA certificates with that subject; insertion order makes
     * findByIssuerAndSignature try them in constructor order.
     */
    public final LinkedHashMap issuerCerts;

    public CertificateChain(X509Certificate... caCerts) {
        LinkedHashMap certsBySubject = new LinkedHashMap();
        // Certificates that share a subject go into one set, and a certificate equal to one
        // already in the set is not added again.
        for (X509Certificate caCert:caCerts){
            final X500Principal subjectX500Principal=caCert.getSubjectX500Principal();
            ((Set) certsBySubject.computeIfAbsent(subjectX500Principal, k -> new LinkedHashSet())).add(caCert);
        }
        this.issuerCerts = certsBySubject;
    }

    @Override
    public X509Certificate findByIssuerAndSignature(final X509Certificate cert) {
        Set candidates = (Set) this.issuerCerts.get(cert.getIssuerX500Principal());

        // If no CA has a subject equal to cert's issuer, null is returned without any signature
        // check.
        if (candidates == null) {
            return null;
        }
        Object issuer = null;
        for(Object candidate:candidates){
            Certificate certificate = (X509Certificate) candidate;
            boolean verified = true;
            // Any failure from verify (wrong key, unsupported algorithm, bad signature) only
            // rejects this candidate, and the loop moves on to the next one.
            try {
                //用候选证书的公钥校验cert的签名
                cert.verify(certificate.getPublicKey());
            } catch (Exception unused) {
                verified = false;
            }
            if (verified) {
                issuer = candidate;
                break;
            }
        }
        // Stays null when every candidate with a matching subject failed to verify.
        return (X509Certificate) issuer;
    }

    @Override
    public boolean equals( Object obj) {
        // Map equality ignores insertion order, so two chains built from the same certificates in
        // a different order are equal.
        return obj == this || ((obj instanceof CertificateChain) && ((CertificateChain) obj).issuerCerts.equals(this.issuerCerts));
    }

    @Override
    public int hashCode() {
        return this.issuerCerts.hashCode();
    }
}

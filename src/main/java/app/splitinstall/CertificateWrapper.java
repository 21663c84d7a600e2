/*
 * Wraps an X509Certificate so that each method it overrides forwards to the wrapped certificate,
 * except getEncoded, which returns the byte array given to the constructor. A parsed certificate
 * can thus travel with a chosen encoding. The equals and hashCode that X509Certificate inherits
 * from Certificate compare getEncoded output, so they see these bytes rather than the wrapped
 * object's encoding.
 */
package app.splitinstall;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

public final class CertificateWrapper extends X509Certificate {
    /**
     * Receives every overridden call except getEncoded; the wrapper keeps no other state of its
     * own.
     */
    public final X509Certificate x509Certificate;
    /**
     * Handed out as the same array reference on each getEncoded call, with no copy, so a caller
     * that changes it changes what later callers and equals see.
     */
    public final byte[] encoded;

    /**
     * Neither argument is checked: a null certificate makes each forwarding call throw
     * NullPointerException, and a null encoding makes getEncoded return null.
     */
    public CertificateWrapper(X509Certificate x509Certificate, byte[] encoded) {
        this.x509Certificate = x509Certificate;
        this.encoded = encoded;
    }

    @Override
    public final void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        this.x509Certificate.checkValidity();
    }

    @Override
    public final int getBasicConstraints() {
        return this.x509Certificate.getBasicConstraints();
    }

    @Override
    public final Set getCriticalExtensionOIDs() {
        return this.x509Certificate.getCriticalExtensionOIDs();
    }

    /**
     * The one override that ignores the wrapped certificate. getTBSCertificate, getSignature and
     * the rest still come from the wrapped object, so these bytes need not match them.
     */
    @Override
    public final byte[] getEncoded() {
        return this.encoded;
    }

    @Override
    public final byte[] getExtensionValue(String oid) {
        return this.x509Certificate.getExtensionValue(oid);
    }

    @Override
    public final Principal getIssuerDN() {
        return this.x509Certificate.getIssuerDN();
    }

    @Override
    public final boolean[] getIssuerUniqueID() {
        return this.x509Certificate.getIssuerUniqueID();
    }

    @Override
    public final boolean[] getKeyUsage() {
        return this.x509Certificate.getKeyUsage();
    }

    @Override
    public final Set getNonCriticalExtensionOIDs() {
        return this.x509Certificate.getNonCriticalExtensionOIDs();
    }

    @Override
    public final Date getNotAfter() {
        return this.x509Certificate.getNotAfter();
    }

    @Override
    public final Date getNotBefore() {
        return this.x509Certificate.getNotBefore();
    }

    @Override
    public final PublicKey getPublicKey() {
        return this.x509Certificate.getPublicKey();
    }

    @Override
    public final BigInteger getSerialNumber() {
        return this.x509Certificate.getSerialNumber();
    }

    @Override
    public final String getSigAlgName() {
        return this.x509Certificate.getSigAlgName();
    }

    @Override
    public final String getSigAlgOID() {
        return this.x509Certificate.getSigAlgOID();
    }

    @Override
    public final byte[] getSigAlgParams() {
        return this.x509Certificate.getSigAlgParams();
    }

    @Override
    public final byte[] getSignature() {
        return this.x509Certificate.getSignature();
    }

    @Override
    public final Principal getSubjectDN() {
        return this.x509Certificate.getSubjectDN();
    }

    @Override
    public final boolean[] getSubjectUniqueID() {
        return this.x509Certificate.getSubjectUniqueID();
    }

    @Override
    public final byte[] getTBSCertificate() throws CertificateEncodingException {
        return this.x509Certificate.getTBSCertificate();
    }

    @Override
    public final int getVersion() {
        return this.x509Certificate.getVersion();
    }

    @Override
    public final boolean hasUnsupportedCriticalExtension() {
        return this.x509Certificate.hasUnsupportedCriticalExtension();
    }

    /**
     * Checks the wrapped certificate's own signed data, not the encoding held by this wrapper.
     */
    @Override
    public final void verify(PublicKey key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        this.x509Certificate.verify(key);
    }

    /**
     * Prints the wrapped certificate, so the output reflects its fields and not the held encoding.
     */
    @Override
    public final String toString() {
        return this.x509Certificate.toString();
    }

    /**
     * Same check as checkValidity() above, but against the supplied instant instead of the current
     * time.
     */
    @Override
    public final void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        this.x509Certificate.checkValidity(date);
    }

    @Override
    public final void verify(PublicKey key, String sigProvider) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        this.x509Certificate.verify(key, sigProvider);
    }
}

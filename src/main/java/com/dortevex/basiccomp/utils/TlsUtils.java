/*
 * Builds a TLS socket factory that checks servers against one CA certificate bundled as a raw
 * resource, instead of the system's store.
 */
package com.dortevex.basiccomp.utils;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS 工具
 */
public final class TlsUtils {

    /**
     * A socket factory that trusts the CA certificate in the given raw resource, stored under
     * alias.
     */
    public static SSLSocketFactory createSslSocketFactory(Context context, int certResId, String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null gives an empty store. A KeyStore must be loaded before
        // setCertificateEntry can be called on it.
        keyStore.load(null, null);
        // try-with-resources closes the resource stream even when parsing the certificate throws.
        try (InputStream in = context.getResources().openRawResource(certResId)) {
            keyStore.setCertificateEntry(alias, CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The trust managers accept only chains that lead to certificates in this store, which
        // holds just the one entry added above.
        tmf.init(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // With null key managers no client certificate is offered, and null for the random source
        // selects the default one.
        sslContext.init(null, tmf.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }
}

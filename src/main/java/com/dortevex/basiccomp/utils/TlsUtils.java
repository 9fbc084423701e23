package com.dortevex.basiccomp.utils;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS sockets that trust one CA certificate.
 */
public class TlsUtils {
    /** Trusts the X.509 certificate in the raw resource, stored under alias. */
    public static SSLSocketFactory createSslSocketFactory(Context context, int certResId, String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        try (InputStream in = context.getResources().openRawResource(certResId)) {
            Certificate ca = CertificateFactory.getInstance("X.509").generateCertificate(in);
            keyStore.setCertificateEntry(alias, ca);
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        return ssl.getSocketFactory();
    }
}

package com.galnolor.aiot_sdk.util

import com.galnolor.aiot_api.bean.DomainMqttBean
import java.security.KeyFactory
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/** TLS for the MQTT pipe: the device certificate and key of the domain's mqtt bean. */
object TlsUtils {

    /**
     * Presents certificate_pem with private_key (PKCS#8, or PKCS#1 "RSA PRIVATE KEY") and trusts
     * aws_root_ca1_pem, or the system's CAs when the bean has none.
     */
    fun getSSLSocketFactory(bean: DomainMqttBean): SSLSocketFactory {
        val certs = CertificateFactory.getInstance("X.509")
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        keyStore.setKeyEntry(
            "client", KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(pkcs8(bean.private_key))),
            CharArray(0), arrayOf(certs.generateCertificate(bean.certificate_pem.byteInputStream()))
        )
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, CharArray(0)) }.keyManagers
        val trustManagers = if (bean.aws_root_ca1_pem.isEmpty()) null else {
            val caStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
            caStore.setCertificateEntry("ca", certs.generateCertificate(bean.aws_root_ca1_pem.byteInputStream()))
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(caStore) }.trustManagers
        }
        return SSLContext.getInstance("TLS").apply { init(keyManagers, trustManagers, null) }.socketFactory
    }

    /** PEM body as PKCS#8 DER; a PKCS#1 RSA key is wrapped in the PKCS#8 RSA header. */
    private fun pkcs8(pem: String): ByteArray {
        val der = Base64.getMimeDecoder().decode(pem.replace(Regex("-----[^-]*-----"), ""))
        if (!pem.contains("RSA PRIVATE KEY")) return der
        val rsaId = byteArrayOf(0x30, 0x0d, 0x06, 0x09, 0x2a, 0x86.toByte(), 0x48, 0x86.toByte(), 0xf7.toByte(), 0x0d, 0x01, 0x01, 0x01, 0x05, 0x00)
        val body = byteArrayOf(0x02, 0x01, 0x00) + rsaId + derHeader(0x04, der.size) + der
        return derHeader(0x30, body.size) + body
    }

    private fun derHeader(tag: Int, length: Int): ByteArray = when {
        length < 0x80 -> byteArrayOf(tag.toByte(), length.toByte())
        length < 0x100 -> byteArrayOf(tag.toByte(), 0x81.toByte(), length.toByte())
        else -> byteArrayOf(tag.toByte(), 0x82.toByte(), (length shr 8).toByte(), length.toByte())
    }
}

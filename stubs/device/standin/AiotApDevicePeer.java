// Stand-in for an AIOT robot being added over its own access point (a device, not rebuilt), on
// loopback: it announces its serial number on the app's search port (UDP 9667) until the app
// connects to its TLS port (9668), answers the app's check of its challenge, tells its product
// code, reads the network and add-device token the app hands it, and then, as on the home
// network, binds itself to the token's account through the cloud stand-in
// (`standin/aiot_device_bind`). Hand-written.
package device.standin;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

import proto.cloud.Socket.SocketTransData;
import proto.cloud.Socket.SocketVerify;

public final class AiotApDevicePeer {
    public static final int SEARCH_PORT = 9667;
    public static final int SOCKET_PORT = 9668;

    private final String deviceSn;
    private final String productCode;
    private final String cloudUrl;
    private final SSLServerSocket server;
    private volatile boolean connected;
    private volatile SocketVerify verify;
    private volatile SocketTransData received;
    private volatile String error;

    private AiotApDevicePeer(String deviceSn, String productCode, String cloudUrl) throws Exception {
        this.deviceSn = deviceSn;
        this.productCode = productCode;
        this.cloudUrl = cloudUrl;
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore(), "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket(SOCKET_PORT, 1, InetAddress.getLoopbackAddress());
        server.setSoTimeout(120_000);
    }

    /** Announces itself and serves one add-device session; cloudUrl is the cloud stand-in's address. */
    public static AiotApDevicePeer start(String deviceSn, String productCode, String cloudUrl) throws Exception {
        AiotApDevicePeer peer = new AiotApDevicePeer(deviceSn, productCode, cloudUrl);
        Thread session = new Thread(peer::serve, "aiot-device-peer");
        session.setDaemon(true);
        session.start();
        Thread announce = new Thread(peer::announce, "aiot-device-announce");
        announce.setDaemon(true);
        announce.start();
        return peer;
    }

    public void stop() throws IOException {
        server.close();
    }

    /** The app's answer to the challenge, once read. */
    public SocketVerify verify() {
        return verify;
    }

    /** What the app handed the device (network and token), once read. */
    public SocketTransData received() {
        return received;
    }

    /** The session's failure, if any. */
    public String error() {
        return error;
    }

    private void announce() {
        byte[] broadcast = delimited(out -> out.writeString(1, deviceSn));
        try (DatagramSocket udp = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            while (!connected && !server.isClosed()) {
                udp.send(new DatagramPacket(broadcast, broadcast.length, InetAddress.getLoopbackAddress(), SEARCH_PORT));
                Thread.sleep(300);
            }
        } catch (Exception e) {
            error = String.valueOf(e);
        }
    }

    private void serve() {
        try (Socket app = server.accept()) {
            connected = true;
            InputStream in = app.getInputStream();
            OutputStream out = app.getOutputStream();
            out.write("R-".concat(Long.toString(System.nanoTime() % 100000)).getBytes(StandardCharsets.UTF_8));
            out.flush();
            verify = SocketVerify.parser().parseDelimitedFrom(in);
            out.write(delimited(o -> o.writeString(2, productCode)));
            out.flush();
            received = SocketTransData.parser().parseDelimitedFrom(in);
            out.write("OK".getBytes(StandardCharsets.UTF_8));
            out.flush();
            System.out.println("AIOT device stand-in: network \"" + received.getDistribute().getSsid() + "\" received");
            bind(received.getDistribute().getToken());
        } catch (Exception e) {
            if (!server.isClosed()) {
                error = String.valueOf(e);
            }
        }
    }

    /** On the home network: binds itself with the token through the cloud. */
    private void bind(String token) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(cloudUrl + "standin/aiot_device_bind").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        String body = "{\"token\":\"" + token + "\",\"device_sn\":\"" + deviceSn + "\"}";
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        http.getResponseCode();
        http.disconnect();
    }

    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /** A message as the app reads it: its length, then its fields. */
    private static byte[] delimited(Fields fields) {
        try {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(message);
            fields.write(out);
            out.flush();
            ByteArrayOutputStream framed = new ByteArrayOutputStream();
            out = CodedOutputStream.newInstance(framed);
            out.writeRawVarint32(message.size());
            out.writeRawBytes(message.toByteArray());
            out.flush();
            return framed.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A self-signed key for the device's TLS port (the app trusts any). */
    private static KeyStore keyStore() throws Exception {
        File dir = Files.createTempDirectory("aiot-device").toFile();
        File file = new File(dir, "keys.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "k",
                "-keyalg", "RSA", "-dname", "CN=device", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, "secret".toCharArray());
        }
        file.delete();
        dir.delete();
        return keys;
    }
}

/*
 * Answers MQTT packets on a server socket. A daemon thread accepts connections and starts one
 * thread per socket. Each of those threads reads the fixed header, the variable-length remaining
 * length and the body, then replies by packet type. The app's publishes land in published and its
 * subscribed topics in subscribed. publish() writes to whichever connection was last recorded as
 * the client. All socket writes happen while holding the broker's monitor.
 */
package com.dortevex.renvevik;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * An MQTT peer on loopback: accepts connects, acknowledges subscribes and publishes (QoS 1 and 2),
 * keeps what the app publishes and the topics it subscribes, and publishes to the app on request.
 */
public final class LoopbackBroker implements AutoCloseable {
    /** One message the app published. */
    public static final class Published {
        public final String topic;
        public final byte[] payload;

        Published(String topic, byte[] payload) {
            this.topic = topic;
            this.payload = payload;
        }
    }

    /**
     * Filled by connection threads and drained by tests. Each payload is a copy of the bytes after
     * the topic and any packet id.
     */
    public final BlockingQueue<Published> published = new LinkedBlockingQueue<>();
    /** The topics the app subscribed, in order. */
    public final BlockingQueue<String> subscribed = new LinkedBlockingQueue<>();
    private final ServerSocket server;
    /**
     * Set on the first CONNECT and replaced by each SUBSCRIBE. It is read by publish() on the
     * test's thread.
     */
    private volatile OutputStream client;

    public LoopbackBroker() throws IOException {
        // Port 0 lets the system pick a free port on loopback, with a backlog of 5.
        this(new ServerSocket(0, 5, InetAddress.getLoopbackAddress()));
    }

    /** On a socket the caller bound (e.g. TLS on the AIOT SDK's port). */
    public LoopbackBroker(ServerSocket server) {
        this.server = server;
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                }
            } catch (IOException closed) {
                // broker closed
            }
        });
        // Daemon, so it cannot keep the JVM alive. close() makes accept() throw, which ends the
        // loop.
        accept.setDaemon(true);
        accept.start();
    }

    public String uri() {
        return "tcp://127.0.0.1:" + server.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            int header;
            while ((header = in.read()) >= 0) {
                int length = 0;
                // The remaining length uses seven bits per byte, low group first, while the top
                // bit is set. For example, 0xC8 0x01 gives 0x48 | 1<<7 = 200.
                for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7) {
                    b = in.read();
                    length |= (b & 0x7f) << shift;
                }
                byte[] body = new byte[length];
                in.readFully(body);
                // The high nibble is the packet type: 1 CONNECT, 3 PUBLISH, 6 PUBREL, 8 SUBSCRIBE,
                // 12 PINGREQ. Other types are read and left unanswered.
                int type = header >> 4;
                synchronized (this) {
                    if (type == 1) {
                        if (client == null) {
                            client = out;
                        }
                        // CONNACK with return code 0 accepts every connect.
                        out.write(new byte[]{0x20, 2, 0, 0});
                    } else if (type == 3) {
                        // QoS sits in header bits 1 and 2. The topic is a big-endian two-byte
                        // length followed by UTF-8 bytes.
                        int qos = (header >> 1) & 3;
                        int n = ((body[0] & 0xff) << 8) | (body[1] & 0xff);
                        String topic = new String(body, 2, n, StandardCharsets.UTF_8);
                        int p = 2 + n;
                        if (qos > 0) {
                            // QoS 1 gets a PUBACK and QoS 2 a PUBREC, each echoing the packet id
                            // that follows the topic.
                            out.write(new byte[]{(byte) (qos == 1 ? 0x40 : 0x50), 2, body[p], body[p + 1]});
                            p += 2;
                        }
                        published.add(new Published(topic, Arrays.copyOfRange(body, p, body.length)));
                    } else if (type == 6) {
                        // Answers PUBREL with PUBCOMP for the same id, which ends the QoS 2 flow.
                        out.write(new byte[]{0x70, 2, body[0], body[1]});
                    } else if (type == 8) {
                        // the app's connection is the first and the one that subscribes (the cloud's only publishes)
                        client = out;
                        int count = 0;
                        // Each entry after the packet id is a length, the topic and one
                        // requested-QoS byte, hence n + 3. For example, topic a/b at p=2 moves p
                        // to 8.
                        for (int p = 2; p < length; count++) {
                            int n = ((body[p] & 0xff) << 8) | (body[p + 1] & 0xff);
                            subscribed.add(new String(body, p + 2, n, StandardCharsets.UTF_8));
                            p += n + 3;
                        }
                        // SUBACK carries the id plus one byte per topic granting QoS 1. This fits
                        // one length byte while count is at most 125.
                        out.write(new byte[]{(byte) 0x90, (byte) (2 + count), body[0], body[1]});
                        for (int i = 0; i < count; i++) {
                            out.write(1);
                        }
                    } else if (type == 12) {
                        out.write(new byte[]{(byte) 0xd0, 0});
                    }
                    out.flush();
                }
            }
        } catch (IOException ignored) {
        }
    }

    /** Publishes payload on topic to the connected app (QoS 0). */
    public synchronized void publish(String topic, byte[] payload) throws IOException {
        byte[] t = topic.getBytes(StandardCharsets.UTF_8);
        // The remaining length covers the topic length prefix, the topic and the payload; QoS 0
        // has no packet id.
        int length = 2 + t.length + payload.length;
        java.io.ByteArrayOutputStream packet = new java.io.ByteArrayOutputStream();
        packet.write(0x30);
        // Writes seven bits at a time, setting the top bit while more follows, so 200 becomes 0xC8
        // 0x01.
        do {
            int b = length & 0x7f;
            length >>= 7;
            packet.write(length > 0 ? b | 0x80 : b);
        } while (length > 0);
        packet.write(t.length >> 8);
        packet.write(t.length & 0xff);
        packet.write(t);
        packet.write(payload);
        // Checks up to 200 times at 50 ms, about ten seconds. wait releases the monitor, so a
        // connection thread can record the client meanwhile.
        for (int i = 0; i < 200 && client == null; i++) {
            try {
                wait(50); // the app's client connects on its own thread
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        client.write(packet.toByteArray());
        client.flush();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}

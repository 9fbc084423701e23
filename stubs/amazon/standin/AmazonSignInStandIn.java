// Stands in for Login with Amazon, the sign-in service the smart speaker's Alexa page uses: its
// authorize page (/ap/oa, which here signs the user in at once and sends the browser back to the
// redirect_uri with a code) and its token endpoint (/auth/o2/token, which answers any code with
// tokens). The JDK's HTTP server on a loopback port; the setting renvevik.amazonUrl points the app
// at it (README "Stand-ins").
package amazon.standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class AmazonSignInStandIn {
    /** The code the authorize page hands back. */
    public static final String CODE = "standin-code";

    private final HttpServer server;

    private AmazonSignInStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ap/oa", this::authorize);
        server.createContext("/auth/o2/token", this::token);
        server.start();
    }

    public static AmazonSignInStandIn start(int port) {
        try {
            return new AmazonSignInStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("amazon sign-in stand-in: " + e.getMessage(), e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // the user is signed in: back to the app's redirect_uri with the code and the state
    private void authorize(HttpExchange exchange) throws IOException {
        String redirect = null;
        String state = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name());
            if ("redirect_uri".equals(key)) {
                redirect = value;
            } else if ("state".equals(key)) {
                state = value;
            }
        }
        if (redirect == null) {
            send(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        exchange.getResponseHeaders().add("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + CODE
                + (state == null ? "" : "&state=" + state));
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void token(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", "standin-access-token");
        answer.addProperty("refresh_token", "standin-refresh-token");
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", 3600);
        send(exchange, 200, answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

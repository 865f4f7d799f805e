/*
 * Stand-in server for the music services that can't be reached here (Jamendo's tracks API and the services of the
 * NewPipe stand-in): answers their searches and stream lookups from a small catalog of its own and serves each
 * track's audio file. Run: java stubs/stubserver/StubServer.java [port]   (default 8089)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StubServer {
    /** id, title, artist, duration in seconds. */
    static final String[][] CATALOG = {
            {"1", "Morning Light", "Ana Rivera", "185"},
            {"2", "Night Drive", "The Lanterns", "212"},
            {"3", "Summer Rain", "Ana Rivera", "167"},
            {"4", "City Lights", "Blue Harbor", "240"},
    };

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("stub server on http://localhost:" + port);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        try {
            if (path.startsWith("/audio/")) {
                String id = path.substring("/audio/".length()).replace(".wav", "");
                if (find(id) == null) {
                    send(exchange, 404, "text/plain", "no such track".getBytes(StandardCharsets.UTF_8));
                } else {
                    // Every known track gets the same one second of silence, unlike the real
                    // services, which stream the track's own recording.
                    send(exchange, 200, "audio/wav", silentWav());
                }
            } else if (path.equals("/jamendo/tracks/") || path.equals("/jamendo/tracks")) {
                // Only the search parameter is read; client_id, limit and format are ignored,
                // whereas Jamendo's API refuses a request without a valid client_id.
                sendJson(exchange, jamendoTracks(base, query.get("search")));
            } else if (path.matches("/(youtube|soundcloud)/search")) {
                sendJson(exchange, searchItems(base, path.split("/")[1], query.get("q")));
            } else if (path.matches("/(youtube|soundcloud)/streams")) {
                String[] track = find(parseQuery(urlQuery(query.get("url"))).get("id"));
                if (track == null) {
                    send(exchange, 404, "text/plain", "no such stream".getBytes(StandardCharsets.UTF_8));
                } else {
                    // Bitrate 128 and format wav are fixed values, not taken from the served file.
                    sendJson(exchange, "{\"audio\":[{\"url\":" + quote(audioUrl(base, track)) + ",\"bitrate\":128,\"format\":\"wav\"}]}");
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static String jamendoTracks(String base, String search) {
        List<String> results = new ArrayList<>();
        for (String[] track : matching(search)) {
            // The image is always empty here, where Jamendo gives each track a cover image URL.
            results.add("{\"id\":" + quote(track[0]) + ",\"name\":" + quote(track[1]) + ",\"artist_name\":" + quote(track[2])
                    + ",\"duration\":" + track[3] + ",\"image\":\"\",\"audio\":" + quote(audioUrl(base, track))
                    + ",\"audiodownload\":" + quote(audioUrl(base, track)) + "}");
        }
        // The headers hold only status and results_count, while Jamendo's also carry code,
        // error_message and warnings.
        return "{\"headers\":{\"status\":\"success\",\"results_count\":" + results.size() + "},\"results\":["
                + String.join(",", results) + "]}";
    }

    private static String searchItems(String base, String service, String q) {
        String type = service.equals("soundcloud") ? "AUDIO_STREAM" : "VIDEO_STREAM";
        List<String> items = new ArrayList<>();
        for (String[] track : matching(q)) {
            // Item URLs point back at this server with an id parameter rather than at the real
            // service, and the streams branch reads that id back out of the url.
            items.add("{\"name\":" + quote(track[1]) + ",\"url\":" + quote(base + "/" + service + "/watch?id=" + track[0])
                    + ",\"thumbnail\":\"\",\"type\":\"" + type + "\",\"uploader\":" + quote(track[2])
                    + ",\"duration\":" + track[3] + "}");
        }
        return "{\"items\":[" + String.join(",", items) + "]}";
    }

    /** The tracks whose title or artist holds every word of the query. */
    static List<String[]> matching(String q) {
        List<String[]> found = new ArrayList<>();
        String[] words = q == null ? new String[0] : q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (String[] track : CATALOG) {
            String text = (track[1] + " " + track[2]).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= text.contains(word);
            }
            if (all) {
                found.add(track);
            }
        }
        return found;
    }

    private static String[] find(String id) {
        for (String[] track : CATALOG) {
            if (track[0].equals(id)) {
                return track;
            }
        }
        return null;
    }

    private static String audioUrl(String base, String[] track) {
        return base + "/audio/" + track[0] + ".wav";
    }

    private static String urlQuery(String url) {
        return url == null || url.indexOf('?') < 0 ? null : url.substring(url.indexOf('?') + 1);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** One second of silence: 8 kHz, 8 bit, mono PCM. */
    public static int silentWavLength() {
        return silentWav().length;
    }

    /** One second of silence: 8 kHz, 8 bit, mono PCM. */
    static byte[] silentWav() {
        int samples = 8000;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, 44);
        for (int i = 0; i < samples; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

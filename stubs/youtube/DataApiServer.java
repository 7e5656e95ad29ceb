/*
 * Stand-in for the YouTube Data API v3 server, which can't be reached here. A small HTTP server
 * (the JDK's com.sun.net.httpserver, bound to 127.0.0.1) that answers the three calls of the app's
 * video screens from the made-up playlists and videos of data.tsv beside this file, in the JSON
 * the google-api-services-youtube client parses:
 *   GET youtube/v3/playlists?id=...                                  the known playlists named in id
 *   GET youtube/v3/playlistItems?playlistId=...&maxResults=&pageToken= one page of a playlist's
 *       entries, with nextPageToken while more remain
 *   GET youtube/v3/videos?id=...                                     the known videos named in id
 *   GET thumbnails/<id>.png                                          a solid-colour thumbnail
 * The app's part, fields, key and id separator are hidden tokens, so part, fields and key are
 * ignored and the requested ids are found by matching the known ids inside the id parameter.
 * Start:  java stubs/youtube/DataApiServer.java [port, default 8090] [data file]
 * then start the app with the system property youtube.rootUrl set to the printed root URL.
 */
package youtube;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

public final class DataApiServer {
    private static final String API = "/youtube/v3/";
    private static final String THUMBNAILS = "/thumbnails/";
    private final Map<String, String> playlistTitles = new LinkedHashMap<>();
    private final Map<String, List<String>> playlistVideos = new HashMap<>();
    private final Map<String, String> videoTitles = new LinkedHashMap<>();
    private final HttpServer server;

    public DataApiServer(int port, Path dataFile) throws IOException {
        List<String> videos = null;
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] field = line.split("\t");
            if (line.startsWith("P\t")) {
                playlistTitles.put(field[1], field[2]);
                playlistVideos.put(field[1], videos = new ArrayList<>());
            } else if (line.startsWith("V\t")) {
                videoTitles.put(field[1], field[2]);
                videos.add(field[1]);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API, this::answer);
        server.createContext(THUMBNAILS, this::thumbnail);
        server.start();
    }

    /** The root URL to give the client, e.g. http://127.0.0.1:8090/ */
    public String rootUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String resource = exchange.getRequestURI().getPath().substring(API.length());
        String thumbnails = "http://" + exchange.getRequestHeaders().getFirst("Host") + THUMBNAILS;
        List<String> items = new ArrayList<>();
        String nextPageToken = null;
        switch (resource) {
            case "playlists":
                for (String id : requested(query.get("id"), playlistTitles.keySet())) {
                    items.add(item("playlist", id, snippet(playlistTitles.get(id), thumbnails + id, "")));
                }
                break;
            case "playlistItems":
                List<String> videos = playlistVideos.get(query.get("playlistId"));
                if (videos == null) {
                    send(exchange, 404, error(404, "playlistNotFound"));
                    return;
                }
                int start;
                int max;
                try {
                    // Page tokens here are "page-" plus the start index, so page-5 starts at the
                    // sixth entry; the real API's tokens are opaque strings with no such form.
                    start = query.containsKey("pageToken") ? Integer.parseInt(query.get("pageToken").substring("page-".length())) : 0;
                    // No upper bound is checked on maxResults here, unlike the real API, which
                    // accepts only 0 to 50.
                    max = Integer.parseInt(query.getOrDefault("maxResults", "5"));
                } catch (RuntimeException e) {
                    send(exchange, 400, error(400, "invalidPageToken"));
                    return;
                }
                int end = Math.min(videos.size(), start + max);
                for (int i = start; i < end; i++) {
                    String videoId = videos.get(i);
                    String resourceId = ",\"resourceId\":{\"kind\":\"youtube#video\",\"videoId\":\"" + videoId + "\"},\"position\":" + i;
                    items.add(item("playlistItem", query.get("playlistId") + "." + i, snippet(videoTitles.get(videoId), thumbnails + videoId, resourceId)));
                }
                if (end < videos.size()) {
                    nextPageToken = "page-" + end;
                }
                break;
            case "videos":
                for (String id : requested(query.get("id"), videoTitles.keySet())) {
                    items.add(item("video", id, snippet(videoTitles.get(id), thumbnails + id, "")));
                }
                break;
            default:
                send(exchange, 404, error(404, "notFound"));
                return;
        }
        String kind = resource.substring(0, resource.length() - 1);
        // Only nextPageToken and resultsPerPage are written; the real API's list responses also
        // carry prevPageToken on later pages and totalResults in pageInfo, which this stub leaves
        // out.
        send(exchange, 200, "{\"kind\":\"youtube#" + kind + "ListResponse\","
                + (nextPageToken == null ? "" : "\"nextPageToken\":\"" + nextPageToken + "\",")
                + "\"pageInfo\":{\"resultsPerPage\":" + items.size() + "},\"items\":[" + String.join(",", items) + "]}");
    }

    /** A solid PNG whose colour comes from the id. */
    private void thumbnail(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring(THUMBNAILS.length()).replace(".png", "");
        if (!playlistTitles.containsKey(id) && !videoTitles.containsKey(id)) {
            send(exchange, 404, error(404, "notFound"));
            return;
        }
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** The known ids that occur in the id parameter, in the order they occur there. */
    private static List<String> requested(String idParameter, Collection<String> known) {
        Map<Integer, String> found = new TreeMap<>();
        for (String id : known) {
            int at = idParameter == null ? -1 : idParameter.indexOf(id);
            if (at >= 0) {
                found.put(at, id);
            }
        }
        return new ArrayList<>(found.values());
    }

    private static String item(String kind, String id, String snippet) {
        return "{\"kind\":\"youtube#" + kind + "\",\"id\":\"" + id + "\",\"snippet\":" + snippet + "}";
    }

    private static String snippet(String title, String thumbnailUrl, String extra) {
        return "{\"title\":\"" + title.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"thumbnails\":{\"default\":{\"url\":\""
                + thumbnailUrl + ".png\",\"width\":120,\"height\":90}}" + extra + "}";
    }

    private static String error(int code, String reason) {
        return "{\"error\":{\"code\":" + code + ",\"message\":\"" + reason + "\",\"errors\":[{\"reason\":\"" + reason + "\"}]}}";
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        DataApiServer server = new DataApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                Paths.get(args.length > 1 ? args[1] : "stubs/youtube/data.tsv"));
        System.out.println("YouTube Data API stand-in: " + server.rootUrl() + " (youtube.rootUrl); Ctrl-C stops it");
    }
}

// Stand-in for the app's server: JDK HttpServer on loopback answering the four POST endpoints from data/*.json and serving generated logo PNGs.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class StandInServer {
    private final File dataDir;
    private final HttpServer http;
    private final Set<String> tokens = new LinkedHashSet<>();

    private StandInServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StandInServer start(File dataDir) throws IOException {
        return new StandInServer(dataDir, 0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Push tokens received as `apptoken`, in arrival order, without repeats. */
    public synchronized List<String> tokens() {
        return new ArrayList<>(tokens);
    }

    public static void pointApp(String baseUrl) {
        app.config.ServerUrls.dataLoadUrl = baseUrl + "data_load.php";
        app.config.ServerUrls.appDataUrl = baseUrl + "app_data.php";
        app.config.ServerUrls.adDurationUrl = baseUrl + "gojol_app_ad_duration.php";
        app.config.ServerUrls.languageUrl = baseUrl + "surah_app_language.php";
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/logo/") && path.endsWith(".png")) {
                reply(ex, 200, "image/png", logo(path.substring(6, path.length() - 4)));
                return;
            }
            Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String json;
            if (!"POST".equals(ex.getRequestMethod()) || !"loadata".equals(p.get("tag"))) {
                json = null;
            } else if (path.endsWith("data_load.php")) {
                String lang = p.get("currentLang");
                File f = new File(dataDir, "videos_" + lang + ".json");
                json = read(lang != null && lang.matches("[a-z]+") && f.isFile() ? f.getName() : "videos_english.json");
            } else if (path.endsWith("app_data.php")) {
                json = read("apps.json").replace("\"logo/", "\"" + baseUrl() + "logo/");
            } else if (path.endsWith("gojol_app_ad_duration.php")) {
                String token = p.get("apptoken");
                if (token != null && !token.isEmpty()) {
                    synchronized (this) {
                        tokens.add(token);
                    }
                }
                json = read("ads.json");
            } else if (path.endsWith("surah_app_language.php")) {
                json = read("languages.json");
            } else {
                json = null;
            }
            if (json == null) reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else reply(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    /** A 48x48 square of the colour named by six hex digits. */
    private static byte[] logo(String hex) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(Integer.parseInt(hex, 16)).getRGB();
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Usage: StandInServer [port [dataDir]]; defaults: a free port, stubs/server/data. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        System.out.println(new StandInServer(dir, port).baseUrl());
    }
}

// Stand-in for the app's backend, CDN and ipinfo.io: a local HTTPS server on 127.0.0.1:443 that
// answers every endpoint of IxveLioApi and IntegrityApi, computing each answer from the request.
// The hosts file and trust store given to the JVM (see the README) point the app's hosts at it.
package backend;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import io.jsonwebtoken.Jwts;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import ixvelio.app.remove.R;

/**
 * The backend stand-in. It keeps in memory the images it serves (under /files/ on either host),
 * the object masks of its scans (for later erases by object id) and the forms posted to
 * register_token.php and transaction.php. Its key store is the system property backend.keyStore
 * (PKCS12, password "changeit"); ipinfo.io answers the country in the property backend.country
 * (default "US").
 */
public final class BackendServer {
    static final String BACKEND = "https://backend.example/";
    static final String CDN = "https://cdn.example/";
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final String JSON = "application/json; charset=utf-8";
    private static final String PACKAGE = "ixvelio.app.remove";

    private static final Gson gson = new Gson();
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final Map<String, BufferedImage> objectMasks = new ConcurrentHashMap<>();
    /** The tokens that verify issued, with their expiry in seconds. */
    private static final Map<String, Long> issuedTokens = new ConcurrentHashMap<>();
    private static final List<Map<String, String>> registrations = Collections.synchronizedList(new ArrayList<>());
    private static final List<Map<String, String>> transactions = Collections.synchronizedList(new ArrayList<>());
    private static Catalogue catalogue;
    private static HttpsServer server;
    private static ExecutorService executor;

    private BackendServer() {}

    /** Starts the server on 127.0.0.1:443, with nothing recorded; does nothing when it is running. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream input = new FileInputStream(System.getProperty("backend.keyStore", "target/backend/server.p12"))) {
                keys.load(input, PASSWORD);
            }
            // The default TLS provider: under Robolectric that is Conscrypt, ahead of the JDK's own,
            // whose handshake code can't initialise once Conscrypt is first.
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            files.clear();
            objectMasks.clear();
            registrations.clear();
            transactions.clear();
            catalogue = new Catalogue();
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            executor = Executors.newCachedThreadPool();
            server.setExecutor(executor);
            server.createContext("/", BackendServer::handle);
            server.start();
        } catch (IOException | GeneralSecurityException e) {
            server = null;
            throw new IllegalStateException("The backend stand-in could not start", e);
        }
    }

    /** Stops the server and frees its port; does nothing when it is not running. */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The forms posted to register_token.php since the start, oldest first. */
    public static List<Map<String, String>> registrations() {
        synchronized (registrations) {
            return new ArrayList<>(registrations);
        }
    }

    /** The forms posted to transaction.php since the start, oldest first. */
    public static List<Map<String, String>> transactions() {
        synchronized (transactions) {
            return new ArrayList<>(transactions);
        }
    }

    /** Serves the bytes under a new name with that extension on the host; gives their URL. */
    static String publish(String host, byte[] bytes, String extension) {
        return publish(host, newId(), bytes, extension);
    }

    static String publish(String host, String id, byte[] bytes, String extension) {
        files.put(id + "." + extension, bytes);
        return host + "files/" + id + "." + extension;
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** An error answer: the status and its reason. */
    static final class Failure extends Exception {
        final int status;

        Failure(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            if (request.method.equals("GET") && request.path.startsWith("/files/")) {
                byte[] file = files.get(request.path.substring("/files/".length()));
                if (file == null) {
                    throw new Failure(404, "no such file");
                }
                send(exchange, 200, request.path.endsWith(".gif") ? "image/gif" : "image/png", file);
            } else {
                if (request.path.startsWith("/api/")) {
                    authorize(exchange.getRequestHeaders().getFirst("Authorization"));
                }
                send(exchange, 200, JSON, gson.toJson(answer(request)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Failure failure) {
            send(exchange, failure.status, JSON, gson.toJson(Map.of("error", failure.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, JSON, gson.toJson(Map.of("error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    /**
     * 401 unless the Authorization header has a bearer token that the backend takes, as on every
     * endpoint the app's "auth" client calls: a token that verify issued, or a JWT signed with the
     * app's key (its R.string.api_key), either not expired.
     */
    private static void authorize(String authorization) throws Failure {
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
        Long expiry = issuedTokens.get(token);
        if (expiry != null && expiry > System.currentTimeMillis() / 1000) {
            return;
        }
        try {
            Jwts.parserBuilder().setSigningKey(FirebaseApp.getInstance().getApplicationContext().getString(R.string.api_key))
                    .build().parseClaimsJws(token);
        } catch (RuntimeException e) {
            throw new Failure(401, "no valid token");
        }
    }

    /** The JSON answer to the request, in the shape of the response model its endpoint declares. */
    private static Object answer(Request request) throws Failure {
        switch (request.method + " " + request.path) {
            case "POST /api/apps/register_token.php":
                registrations.add(new LinkedHashMap<>(request.fields));
                return Map.of();
            case "POST /api/apps/transaction.php":
                transactions.add(new LinkedHashMap<>(request.fields));
                return Map.of();
            case "GET /json":
                return Map.of("country", System.getProperty("backend.country", "US"));
            case "POST /integrity-service/v1/verify":
                return verify(request);
            case "POST /api/object_removal/v7/auto_suggest":
                return scanObjects(request);
            case "POST /api/object_removal/v5/text_detection":
                return detect(request, "having_text", ImageWork::isText);
            case "POST /api/object_removal/v6/wire_detection":
                return detect(request, "having_wire", ImageWork::isWire);
            case "POST /api/object_removal/v5/erase":
                return erase(request);
            case "POST /api/rmbg/v1":
                return output(ImageWork.cutOut(request.image("image")));
            case "POST /api/sky/v1": {
                BufferedImage image = request.image("image");
                return Map.of("mask", publish(BACKEND,
                        ImageWork.png(ImageWork.maskImage(ImageWork.sky(image), image.getWidth(), image.getHeight())), "png"));
            }
            case "POST /api/enhance/v2":
            case "POST /api/enhance/v2/pro":
                return enhance(request);
            case "POST /api/passport/v1":
                return output(ImageWork.passport(request.image("image")));
            case "POST /api/restore/v1":
                return kept(request, ImageWork.levels(request.image("image")));
            case "POST /api/restyle/v1":
                return output(styled(request));
            case "POST /api/imagen/v1":
                return kept(request, styled(request));
            case "POST /api/video/v1/generate":
                return video(request);
            case "GET /restyle/styles.json":
                return catalogue.restyleStyles;
            case "GET /imagen/styles.json":
                return catalogue.animeStyles;
            case "GET /removebg/backgrounds.json":
                return catalogue.backgrounds;
            case "GET /skywizard/backgrounds.json":
                return catalogue.skyBackgrounds;
            case "GET /stickers/stickers.json":
                return catalogue.stickers;
            default:
                throw new Failure(404, "no such endpoint: " + request.method + " " + request.path);
        }
    }

    /**
     * A random token that expires in an hour, for a device token (payload) that the Play Integrity
     * stand-in made for this app: the URL-safe Base64 of {"packageName", "nonce", "timestampMillis"}.
     */
    private static Object verify(Request request) throws Failure {
        String packageName;
        String nonce;
        try {
            JsonObject device = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(request.field("payload")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            packageName = device.get("packageName").getAsString();
            nonce = device.get("nonce").getAsString();
        } catch (RuntimeException e) {
            throw new Failure(400, "payload is not a device token");
        }
        if (!packageName.equals(PACKAGE) || nonce.isEmpty()) {
            throw new Failure(401, "device token not for this app");
        }
        byte[] token = new byte[32];
        new SecureRandom().nextBytes(token);
        String issued = Base64.getUrlEncoder().withoutPadding().encodeToString(token);
        issuedTokens.put(issued, System.currentTimeMillis() / 1000 + 3600);
        return Map.of("token", issued, "exp", issuedTokens.get(issued));
    }

    /** The request's session, or a new one. */
    private static String session(Request request) {
        String session = request.field("session_id");
        return session.isEmpty() ? newId() : session;
    }

    /** The largest objects (at most 5) that stand out in the image, each with a served mask. */
    private static Object scanObjects(Request request) throws Failure {
        BufferedImage image = request.image("original_preview_image");
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = ImageWork.pixels(image);
        List<Map<String, String>> objects = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int[] region : ImageWork.regions(image)) {
            if (objects.size() == 5) {
                break;
            }
            if (!ImageWork.isObject(region, width, height)) {
                continue;
            }
            String id = newId();
            BufferedImage mask = ImageWork.maskImage(ImageWork.maskOf(List.of(region), pixels.length), width, height);
            objectMasks.put(id, mask);
            objects.add(Map.of("object_id", id, "label", ImageWork.colourName(pixels, region) + " object",
                    "mask", publish(BACKEND, ImageWork.png(mask), "png")));
            ids.add(id);
        }
        return Map.of("event_id", newId(), "session_id", session(request), "detected_objects", objects, "suggest_object_ids", ids);
    }

    /** The mask of the regions of a kind (text or wires), and whether there are any under flag. */
    private static Object detect(Request request, String flag, Kind kind) throws Failure {
        BufferedImage image = request.image("original_preview_image");
        int width = image.getWidth();
        int height = image.getHeight();
        List<int[]> found = new ArrayList<>();
        for (int[] region : ImageWork.regions(image)) {
            if (kind.test(region, width, height)) {
                found.add(region);
            }
        }
        BufferedImage mask = ImageWork.maskImage(ImageWork.maskOf(found, width * height), width, height);
        return Map.of("session_id", session(request), "event_id", newId(),
                "mask", publish(BACKEND, ImageWork.png(mask), "png"), flag, !found.isEmpty());
    }

    /** A test on a region of an image of the given size. */
    private interface Kind {
        boolean test(int[] region, int width, int height);
    }

    /**
     * The image with the masked pixels filled in: those of the mask parts and of the objects named
     * in mask_objects (from earlier scans).
     */
    private static Object erase(Request request) throws Failure {
        BufferedImage image = request.image("original_preview_image");
        int width = image.getWidth();
        int height = image.getHeight();
        boolean[] masked = new boolean[width * height];
        List<BufferedImage> masks = new ArrayList<>();
        for (String part : new String[]{"mask_brush", "mask_base", "mask_text", "mask_wire"}) {
            BufferedImage mask = request.optionalImage(part);
            if (mask != null) {
                masks.add(mask);
            }
        }
        for (String id : objectIds(request.field("mask_objects"))) {
            BufferedImage mask = objectMasks.get(id);
            if (mask == null) {
                throw new Failure(400, "no such object: " + id);
            }
            masks.add(mask);
        }
        for (BufferedImage mask : masks) {
            boolean[] marked = ImageWork.marked(mask, width, height);
            for (int i = 0; i < masked.length; i++) {
                masked[i] |= marked[i];
            }
        }
        String imageId = newId();
        Map<String, String> edited = Map.of("image", publish(BACKEND, imageId, ImageWork.png(ImageWork.fill(image, masked)), "png"),
                "mask", publish(BACKEND, ImageWork.png(ImageWork.maskImage(masked, width, height)), "png"), "image_id", imageId);
        return Map.of("session_id", session(request), "result_session_id", newId(), "edited_image", edited);
    }

    /** The object_id of each entry of a JSON list such as [{"object_id":"a"}]. */
    private static List<String> objectIds(String json) throws Failure {
        List<String> ids = new ArrayList<>();
        if (json.isEmpty()) {
            return ids;
        }
        try {
            JsonArray list = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement entry : list) {
                ids.add(entry.getAsJsonObject().get("object_id").getAsString());
            }
        } catch (RuntimeException e) {
            throw new Failure(400, "mask_objects is not a list of objects");
        }
        return ids;
    }

    /** The face models of an enhancement, each a colour effect (see ImageWork.effect) or "levels". */
    private static final String[] FACE_MODELS = {"levels", "sepia", "grayscale"};

    /**
     * A copy of input_image scaled by zoom_factor (1 to 4; 2 when it is not a number), at most 4096
     * pixels a side, and its faces: every region that stands out as an object, with its box in the
     * copy and the copy's part in that box as each face model makes it, served like the copy.
     */
    private static Object enhance(Request request) throws Failure {
        BufferedImage image = request.image("input_image");
        int factor;
        try {
            factor = Math.max(1, Math.min(4, Integer.parseInt(request.field("zoom_factor"))));
        } catch (NumberFormatException e) {
            factor = 2;
        }
        factor = Math.max(1, Math.min(factor, 4096 / Math.max(image.getWidth(), image.getHeight())));
        BufferedImage scaled = ImageWork.scaled(image, image.getWidth() * factor, image.getHeight() * factor);
        List<Map<String, Object>> faces = new ArrayList<>();
        int total = 0;
        for (int[] region : ImageWork.regions(image)) {
            // The free endpoint gives the variants of at most two faces; it counts them all.
            if (!ImageWork.isObject(region, image.getWidth(), image.getHeight())
                    || ++total > 2 && !request.path.endsWith("/pro")) {
                continue;
            }
            int[] box = ImageWork.box(region, image.getWidth());
            for (int i = 0; i < box.length; i++) {
                box[i] *= factor;
            }
            BufferedImage face = scaled.getSubimage(box[0], box[1], box[2] - box[0], box[3] - box[1]);
            List<String> variants = new ArrayList<>();
            for (String model : FACE_MODELS) {
                variants.add(publish(BACKEND, ImageWork.png(model.equals("levels") ? ImageWork.levels(face) : ImageWork.effect(face, model)), "png"));
            }
            faces.add(Map.of("face_id", newId(), "box", box, "faces", variants));
        }
        return Map.of("output_images", List.of(publish(BACKEND, ImageWork.png(scaled), "png")), "faces", faces,
                "num_face_models", FACE_MODELS.length, "num_total_faces", total);
    }

    private static Object output(BufferedImage image) {
        return Map.of("output_image", publish(BACKEND, ImageWork.png(image), "png"));
    }

    /** The image with the effect its style part names; 400 for a style the server does not hold. */
    private static BufferedImage styled(Request request) throws Failure {
        String style = request.field("style");
        BufferedImage styled = ImageWork.effect(request.image("image"), style);
        if (styled == null) {
            throw new Failure(400, "no such style: " + style);
        }
        return styled;
    }

    /** The output image, and the ids the input and output are kept under for a video request. */
    private static Object kept(Request request, BufferedImage output) throws Failure {
        String imageId = newId();
        String outputId = newId();
        publish(BACKEND, imageId, ImageWork.png(request.image("image")), "png");
        String url = publish(BACKEND, outputId, ImageWork.png(output), "png");
        return Map.of("output_image", url, "image_id", imageId, "output_image_id", outputId);
    }

    /** A GIF going from the image to its output, both kept by an earlier imagen or restore request. */
    private static Object video(Request request) throws Failure {
        byte[] image = files.get(request.field("image_id") + ".png");
        byte[] output = files.get(request.field("output_image_id") + ".png");
        if (image == null || output == null) {
            throw new Failure(404, "no such image");
        }
        return Map.of("output_video", publish(BACKEND, ImageWork.gif(ImageWork.read(image), ImageWork.read(output)), "gif"));
    }
}

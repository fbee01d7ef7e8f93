// Stand-in for the app's backend, CDN and ipinfo.io: one request as the stand-in reads it (its
// path, query, form fields and multipart parts).
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A request to the backend stand-in: its text fields (form fields and text parts) and its file
 * parts, each by name.
 */
final class Request {
    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        query = decodeForm(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readParts(body, parameter(type, "boundary"));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            fields.putAll(decodeForm(new String(body, StandardCharsets.UTF_8)));
        }
    }

    /** The text field, or "" when the request has none of that name. */
    String field(String name) {
        String value = fields.get(name);
        return value == null ? "" : value.trim();
    }

    /** The image in the file part of that name, else in the first file part; 400 when there is none. */
    BufferedImage image(String name) throws BackendServer.Failure {
        byte[] bytes = files.containsKey(name) ? files.get(name) : files.values().stream().findFirst().orElse(null);
        BufferedImage image = bytes == null ? null : ImageWork.read(bytes);
        if (image == null) {
            throw new BackendServer.Failure(400, "no image in part " + name);
        }
        return image;
    }

    /** The image in the file part of that name, or null when the request has none. */
    BufferedImage optionalImage(String name) {
        return files.containsKey(name) ? ImageWork.read(files.get(name)) : null;
    }

    private void readParts(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        // ISO-8859-1 maps each byte to one char, so the file parts come back byte for byte.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0 && !text.startsWith("--", start + delimiter.length())) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int end = headersEnd < 0 ? -1 : text.indexOf("\r\n" + delimiter, headersEnd);
            if (end < 0) {
                return;
            }
            String headers = text.substring(start + delimiter.length(), headersEnd);
            String content = text.substring(headersEnd + 4, end);
            String name = parameter(headers, "name");
            if (parameter(headers, "filename") != null) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            start = end + 2;
        }
    }

    /** A header parameter such as name="x" or boundary=x, or null. */
    private static String parameter(String header, String key) {
        Matcher matcher = Pattern.compile("(?i)[; \\r\\n]" + key + "=(\"([^\"]*)\"|[^;\\s]+)").matcher(header);
        if (!matcher.find()) {
            return null;
        }
        return matcher.group(2) != null ? matcher.group(2) : matcher.group(1);
    }

    private static Map<String, String> decodeForm(String form) {
        Map<String, String> values = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return values;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}

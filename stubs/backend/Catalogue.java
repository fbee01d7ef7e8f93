// Stand-in for the app's backend, CDN and ipinfo.io: the images the CDN holds (made at start:
// solid colours, gradients and shapes) and the JSON lists that name them.
package backend;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the CDN stand-in holds, as the JSON lists of the catalogue endpoints: restyle and anime
 * styles (the effects the server applies, each shown on a sample gradient), remove-background
 * (images and colours) and sky backgrounds, and stickers.
 */
final class Catalogue {
    final Map<String, Object> restyleStyles;
    final Map<String, Object> animeStyles;
    final Map<String, Object> backgrounds;
    final Map<String, Object> skyBackgrounds;
    final Map<String, Object> stickers;

    Catalogue() {
        restyleStyles = Map.of("styles", List.of(style("grayscale", "Grayscale"), style("sepia", "Sepia"), style("invert", "Invert")));
        animeStyles = Map.of("styles", List.of(style("poster", "Poster"), style("sepia", "Sepia")));
        backgrounds = Map.of("backgrounds", List.of(
                background("White", ImageWork.gradient(720, 1280, 0xFFFFFF, 0xFFFFFF)),
                background("Sky", ImageWork.gradient(720, 1280, 0x4A90E2, 0xD6EAF8)),
                background("Sunset", ImageWork.gradient(720, 1280, 0xFF7E5F, 0xFEB47B)),
                background("Night", ImageWork.gradient(720, 1280, 0x0F2027, 0x2C5364)),
                colour("Red", "#E53935"), colour("Blue", "#1E88E5")));
        skyBackgrounds = Map.of("backgrounds", List.of(
                background("Clear", ImageWork.gradient(1280, 720, 0x1E6FD9, 0xBFE3FF)),
                background("Sunset", ImageWork.gradient(1280, 720, 0xF56217, 0xFFD194)),
                background("Overcast", ImageWork.gradient(1280, 720, 0x8E9EAB, 0xEEF2F3))));
        List<String> shapes = new ArrayList<>();
        for (int colour : new int[]{0xE53935, 0xFDD835, 0x43A047, 0x1E88E5}) {
            shapes.add(BackendServer.publish(BackendServer.CDN, ImageWork.png(ImageWork.circle(256, colour)), "png"));
        }
        stickers = Map.of("sticker_group", List.of(Map.of("icon_url", shapes.get(0), "stickers", shapes)));
    }

    /** A style: its id (the effect's name), label and the effect applied to a sample gradient. */
    private static Map<String, String> style(String id, String label) {
        BufferedImage sample = ImageWork.effect(ImageWork.gradient(128, 128, 0xFF7E5F, 0x4A90E2), id);
        return Map.of("id", id, "label", label, "thumbnail", BackendServer.publish(BackendServer.CDN, ImageWork.png(sample), "png"));
    }

    /** A colour background: its name, and the colour in place of its thumbnail and image. */
    private static Map<String, String> colour(String name, String colour) {
        return Map.of("name", name, "thumbnail_url", colour, "image_url", colour);
    }

    /** A background: its name, a 128-pixel-wide thumbnail and the full image. */
    private static Map<String, String> background(String name, BufferedImage image) {
        BufferedImage thumbnail = ImageWork.scaled(image, 128, 128 * image.getHeight() / image.getWidth());
        return Map.of("name", name, "thumbnail_url", BackendServer.publish(BackendServer.CDN, ImageWork.png(thumbnail), "png"),
                "image_url", BackendServer.publish(BackendServer.CDN, ImageWork.png(image), "png"));
    }
}

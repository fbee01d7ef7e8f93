// Stand-in for the app's backend, CDN and ipinfo.io: the plain image work behind its answers (fill
// a masked area, regions that stand out from the dominant colour, masks from colour, scaled copies,
// colour effects), on java.awt images.
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * The backend stand-in's image work. Pixels are ARGB ints, row by row; a mask is a boolean per
 * pixel; a region is the list of its pixels' indexes.
 */
final class ImageWork {
    /** Two colours differ strongly when their channels differ by more than this in sum. */
    private static final int STRONG = 120;

    private ImageWork() {}

    /** The image in bytes (PNG, JPEG, ...), or null when it can't be read. */
    static BufferedImage read(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    /** An animated GIF showing the frames in turn. */
    static byte[] gif(BufferedImage... frames) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        try (ImageOutputStream output = ImageIO.createImageOutputStream(bytes)) {
            writer.setOutput(output);
            writer.prepareWriteSequence(null);
            for (BufferedImage frame : frames) {
                writer.writeToSequence(new IIOImage(frame, null, null), null);
            }
            writer.endWriteSequence();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            writer.dispose();
        }
        return bytes.toByteArray();
    }

    static int[] pixels(BufferedImage image) {
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    static BufferedImage image(int[] pixels, int width, int height, boolean alpha) {
        BufferedImage image = new BufferedImage(width, height, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        return image;
    }

    /** The image drawn at width x height. */
    static BufferedImage scaled(BufferedImage image, int width, int height) {
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = scaled.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        graphics.drawImage(image, 0, 0, width, height, null);
        graphics.dispose();
        return scaled;
    }

    /** Where the mask, drawn at width x height, is light and opaque. */
    static boolean[] marked(BufferedImage mask, int width, int height) {
        int[] pixels = pixels(scaled(mask, width, height));
        boolean[] marked = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int light = Math.max(pixel >> 16 & 0xFF, Math.max(pixel >> 8 & 0xFF, pixel & 0xFF));
            marked[i] = (pixel >>> 24) >= 128 && light >= 128;
        }
        return marked;
    }

    /** A mask as an image: white where it is on, black elsewhere. */
    static BufferedImage maskImage(boolean[] on, int width, int height) {
        int[] pixels = new int[on.length];
        for (int i = 0; i < on.length; i++) {
            pixels[i] = on[i] ? 0xFFFFFFFF : 0xFF000000;
        }
        return image(pixels, width, height, false);
    }

    static boolean[] maskOf(List<int[]> regions, int size) {
        boolean[] on = new boolean[size];
        for (int[] region : regions) {
            for (int i : region) {
                on[i] = true;
            }
        }
        return on;
    }

    /**
     * The image with its masked pixels filled from their surroundings: ring by ring from the edge
     * of the masked area inwards, each pixel the average of its filled or unmasked neighbours, then
     * smoothed by averaging again over all neighbours.
     */
    static BufferedImage fill(BufferedImage image, boolean[] masked) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = pixels(image);
        boolean[] unknown = masked.clone();
        boolean progress = true;
        while (progress) {
            progress = false;
            boolean[] before = unknown.clone();
            int[] next = pixels.clone();
            for (int i = 0; i < pixels.length; i++) {
                if (before[i]) {
                    int mean = meanOfNeighbours(pixels, before, i, width, height);
                    if (mean != 0) {
                        next[i] = mean;
                        unknown[i] = false;
                        progress = true;
                    }
                }
            }
            pixels = next;
        }
        for (int pass = 0; pass < 20; pass++) {
            int[] next = pixels.clone();
            for (int i = 0; i < pixels.length; i++) {
                if (masked[i] && !unknown[i]) {
                    next[i] = meanOfNeighbours(pixels, null, i, width, height);
                }
            }
            pixels = next;
        }
        return image(pixels, width, height, false);
    }

    /** The mean colour (opaque) of the 8 neighbours of pixel i that skip leaves out, or 0 when none. */
    private static int meanOfNeighbours(int[] pixels, boolean[] skip, int i, int width, int height) {
        int x = i % width;
        int y = i / width;
        int red = 0;
        int green = 0;
        int blue = 0;
        int count = 0;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int nx = x + dx;
                int ny = y + dy;
                int n = ny * width + nx;
                if ((dx != 0 || dy != 0) && nx >= 0 && ny >= 0 && nx < width && ny < height && (skip == null || !skip[n])) {
                    red += pixels[n] >> 16 & 0xFF;
                    green += pixels[n] >> 8 & 0xFF;
                    blue += pixels[n] & 0xFF;
                    count++;
                }
            }
        }
        return count == 0 ? 0 : 0xFF000000 | red / count << 16 | green / count << 8 | blue / count;
    }

    static boolean differ(int a, int b) {
        return Math.abs((a >> 16 & 0xFF) - (b >> 16 & 0xFF)) + Math.abs((a >> 8 & 0xFF) - (b >> 8 & 0xFF))
                + Math.abs((a & 0xFF) - (b & 0xFF)) > STRONG;
    }

    /** The most common colour among the pixels at these indexes (all pixels when null), by 16 levels a channel. */
    static int dominant(int[] pixels, int[] indexes) {
        int[] counts = new int[4096];
        long[][] sums = new long[4096][3];
        int size = indexes == null ? pixels.length : indexes.length;
        for (int k = 0; k < size; k++) {
            int pixel = pixels[indexes == null ? k : indexes[k]];
            int bin = (pixel >> 20 & 0xF) << 8 | (pixel >> 12 & 0xF) << 4 | (pixel >> 4 & 0xF);
            counts[bin]++;
            sums[bin][0] += pixel >> 16 & 0xFF;
            sums[bin][1] += pixel >> 8 & 0xFF;
            sums[bin][2] += pixel & 0xFF;
        }
        int best = 0;
        for (int bin = 1; bin < counts.length; bin++) {
            if (counts[bin] > counts[best]) {
                best = bin;
            }
        }
        int count = Math.max(1, counts[best]);
        return 0xFF000000 | (int) (sums[best][0] / count) << 16 | (int) (sums[best][1] / count) << 8 | (int) (sums[best][2] / count);
    }

    /**
     * The regions of the image that stand out: connected (side by side) pixels that differ strongly
     * from the image's dominant colour, largest first.
     */
    static List<int[]> regions(BufferedImage image) {
        int width = image.getWidth();
        int[] pixels = pixels(image);
        int background = dominant(pixels, null);
        boolean[] seen = new boolean[pixels.length];
        int[] queue = new int[pixels.length];
        List<int[]> regions = new ArrayList<>();
        for (int start = 0; start < pixels.length; start++) {
            if (seen[start] || !differ(pixels[start], background)) {
                continue;
            }
            int head = 0;
            int tail = 0;
            queue[tail++] = start;
            seen[start] = true;
            while (head < tail) {
                int i = queue[head++];
                int x = i % width;
                int[] neighbours = {x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1, i - width, i + width};
                for (int n : neighbours) {
                    if (n >= 0 && n < pixels.length && !seen[n] && differ(pixels[n], background)) {
                        seen[n] = true;
                        queue[tail++] = n;
                    }
                }
            }
            int[] region = new int[tail];
            System.arraycopy(queue, 0, region, 0, tail);
            regions.add(region);
        }
        regions.sort(Comparator.comparingInt((int[] region) -> region.length).reversed());
        return regions;
    }

    /** The region's bounding box: left, top, right, bottom (right and bottom exclusive). */
    static int[] box(int[] region, int width) {
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = 0;
        int bottom = 0;
        for (int i : region) {
            left = Math.min(left, i % width);
            right = Math.max(right, i % width);
            top = Math.min(top, i / width);
            bottom = Math.max(bottom, i / width);
        }
        return new int[]{left, top, right + 1, bottom + 1};
    }

    /** Width and height of the region's bounding box. */
    private static int[] extent(int[] region, int width) {
        int[] box = box(region, width);
        return new int[]{box[2] - box[0], box[3] - box[1]};
    }

    /** A wire: a thin region reaching across at least a third of the image. */
    static boolean isWire(int[] region, int width, int height) {
        int[] extent = extent(region, width);
        int length = Math.max(extent[0], extent[1]);
        return length * 3 >= Math.max(width, height) && region.length <= length * Math.max(3, Math.min(width, height) / 50);
    }

    /** Text: a small region, at most a sixth of the image across, that is no wire. */
    static boolean isText(int[] region, int width, int height) {
        int[] extent = extent(region, width);
        return region.length >= 4 && Math.max(extent[0], extent[1]) * 6 <= Math.max(width, height) && !isWire(region, width, height);
    }

    /** An object: a region covering at least 1/200 of the image that is no wire. */
    static boolean isObject(int[] region, int width, int height) {
        return region.length * 200L >= (long) width * height && !isWire(region, width, height);
    }

    /** The name of the region's most common colour, e.g. "red". */
    static String colourName(int[] pixels, int[] region) {
        int colour = dominant(pixels, region);
        float[] hsb = Color.RGBtoHSB(colour >> 16 & 0xFF, colour >> 8 & 0xFF, colour & 0xFF, null);
        if (hsb[2] < 0.25f) {
            return "black";
        }
        if (hsb[1] < 0.25f) {
            return hsb[2] > 0.8f ? "white" : "grey";
        }
        String[] hues = {"red", "orange", "yellow", "green", "green", "cyan", "blue", "blue", "purple", "pink", "red"};
        return hues[Math.round(hsb[0] * 10)];
    }

    /** The image with its background cut out: transparent where it has the colour dominant along the border. */
    static BufferedImage cutOut(BufferedImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = pixels(image);
        List<Integer> border = new ArrayList<>();
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width;
            int y = i / width;
            if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                border.add(i);
            }
        }
        int background = dominant(pixels, border.stream().mapToInt(Integer::intValue).toArray());
        for (int i = 0; i < pixels.length; i++) {
            if (!differ(pixels[i], background)) {
                pixels[i] = 0;
            }
        }
        return image(pixels, width, height, true);
    }

    /** The sky: blue-ish or bright pixels in the upper half. */
    static boolean[] sky(BufferedImage image) {
        int width = image.getWidth();
        int[] pixels = pixels(image);
        boolean[] sky = new boolean[pixels.length];
        for (int i = 0; i < pixels.length / width / 2 * width; i++) {
            int red = pixels[i] >> 16 & 0xFF;
            int green = pixels[i] >> 8 & 0xFF;
            int blue = pixels[i] & 0xFF;
            sky[i] = blue > red + 30 && blue >= green || Math.min(red, Math.min(green, blue)) > 200;
        }
        return sky;
    }

    /**
     * The middle of the image at passport proportions, 7 wide to 9 high, with its background cut
     * out, so the app's chosen colour shows behind the person.
     */
    static BufferedImage passport(BufferedImage image) {
        int width = Math.min(image.getWidth(), image.getHeight() * 7 / 9);
        int height = Math.min(image.getHeight(), image.getWidth() * 9 / 7);
        return cutOut(image.getSubimage((image.getWidth() - width) / 2, (image.getHeight() - height) / 2, Math.max(1, width), Math.max(1, height)));
    }

    /** The image with each channel stretched to the full range. */
    static BufferedImage levels(BufferedImage image) {
        int[] pixels = pixels(image);
        int[] low = {255, 255, 255};
        int[] high = {0, 0, 0};
        for (int pixel : pixels) {
            for (int c = 0; c < 3; c++) {
                int value = pixel >> (16 - 8 * c) & 0xFF;
                low[c] = Math.min(low[c], value);
                high[c] = Math.max(high[c], value);
            }
        }
        for (int i = 0; i < pixels.length; i++) {
            int pixel = 0xFF000000;
            for (int c = 0; c < 3; c++) {
                int value = pixels[i] >> (16 - 8 * c) & 0xFF;
                int stretched = high[c] > low[c] ? (value - low[c]) * 255 / (high[c] - low[c]) : value;
                pixel |= stretched << (16 - 8 * c);
            }
            pixels[i] = pixel;
        }
        return image(pixels, image.getWidth(), image.getHeight(), false);
    }

    /** The image with the named colour effect (grayscale, sepia, invert, poster), or null for another name. */
    static BufferedImage effect(BufferedImage image, String name) {
        int[] pixels = pixels(image);
        for (int i = 0; i < pixels.length; i++) {
            int red = pixels[i] >> 16 & 0xFF;
            int green = pixels[i] >> 8 & 0xFF;
            int blue = pixels[i] & 0xFF;
            int grey = (red * 30 + green * 59 + blue * 11) / 100;
            int[] out;
            switch (name) {
                case "grayscale": out = new int[]{grey, grey, grey}; break;
                case "sepia": out = new int[]{Math.min(255, grey + 40), Math.min(255, grey + 20), grey}; break;
                case "invert": out = new int[]{255 - red, 255 - green, 255 - blue}; break;
                case "poster": out = new int[]{red / 64 * 85, green / 64 * 85, blue / 64 * 85}; break;
                default: return null;
            }
            pixels[i] = 0xFF000000 | out[0] << 16 | out[1] << 8 | out[2];
        }
        return image(pixels, image.getWidth(), image.getHeight(), false);
    }

    /** A vertical gradient from top to bottom (RGB colours); a solid colour when they are the same. */
    static BufferedImage gradient(int width, int height, int top, int bottom) {
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int pixel = 0xFF000000;
            for (int shift = 0; shift <= 16; shift += 8) {
                int from = top >> shift & 0xFF;
                int to = bottom >> shift & 0xFF;
                pixel |= (from + (to - from) * y / Math.max(1, height - 1)) << shift;
            }
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = pixel;
            }
        }
        return image(pixels, width, height, false);
    }

    /** A filled circle of the colour (RGB) on a transparent square. */
    static BufferedImage circle(int size, int colour) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setColor(new Color(colour));
        graphics.fillOval(0, 0, size, size);
        graphics.dispose();
        return image;
    }
}

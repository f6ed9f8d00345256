/*
 * Stand-in for the HarmonyOS SDK (working replacement): an image source decoded through
 * javax.imageio (PNG, JPEG, GIF, BMP). create gives null for data that does not decode.
 */
package ohos.media.image;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import ohos.media.image.common.Rect;
import ohos.media.image.common.Size;

public class ImageSource {
    private final BufferedImage mImage;

    public static class SourceOptions {
    }

    public static class DecodingOptions {
    }

    private ImageSource(BufferedImage image) {
        mImage = image;
    }

    public static ImageSource create(byte[] data, int offset, int length, SourceOptions opts) {
        return decode(new ByteArrayInputStream(data, offset, length));
    }

    public static ImageSource create(InputStream is, SourceOptions opts) {
        return decode(is);
    }

    public static ImageSource create(File file, SourceOptions opts) {
        try (InputStream in = new FileInputStream(file)) {
            return decode(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads from the descriptor, which stays open.
     */
    public static ImageSource create(FileDescriptor fd, SourceOptions opts) {
        return decode(new FileInputStream(fd));
    }

    private static ImageSource decode(InputStream in) {
        try {
            BufferedImage image = ImageIO.read(in);
            return image == null ? null : new ImageSource(image);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * An editable ARGB_8888 pixel map of the whole image. Grey levels are kept as the file holds
     * them, where getRGB would convert them from Java's linear grey space.
     */
    public PixelMap createPixelmap(DecodingOptions opts) {
        int width = mImage.getWidth();
        int height = mImage.getHeight();
        PixelMap.InitializationOptions options = new PixelMap.InitializationOptions();
        options.size = new Size(width, height);
        options.editable = true;
        PixelMap map = PixelMap.create(options);
        int[] pixels;
        ColorModel model = mImage.getColorModel();
        if (model.getColorSpace().getType() == ColorSpace.TYPE_GRAY) {
            pixels = new int[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int alpha = model.hasAlpha() ? level(i % width, i / width, 1) : 0xFF;
                pixels[i] = alpha << 24 | level(i % width, i / width, 0) * 0x010101;
            }
        } else {
            pixels = mImage.getRGB(0, 0, width, height, null, 0, width);
        }
        map.writePixels(pixels, 0, width, new Rect(0, 0, width, height));
        return map;
    }

    /**
     * The band's sample at x, y scaled to 0-255.
     */
    private int level(int x, int y, int band) {
        int max = (1 << mImage.getColorModel().getComponentSize(band)) - 1;
        return Math.round(mImage.getRaster().getSample(x, y, band) * 255f / max);
    }
}

/*
 * Checks each BitmapFactory source against a small generated image: a byte range, a stream, a file
 * path, a file descriptor and a resource id. It also checks how JPEG and greyscale PNG decode, and
 * that text, null resources and unknown ids give null.
 */
package com.baidu.map.adapter.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.map.adapter.TestDevice;
import com.baidu.map.adapter.content.Context;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ohos.app.StandInContext;

public class BitmapFactoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A 3 by 2 image, blue but for a red pixel at (2, 1).
     */
    private static byte[] image(String format) throws IOException {
        // TYPE_INT_RGB stores no alpha, so a decoded pixel comes back opaque; blue 0x0000FF reads
        // as 0xFF0000FF.
        BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 3; x++) {
                image.setRGB(x, y, 0x0000FF);
            }
        }
        image.setRGB(2, 1, 0xFF0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    private static void assertDecoded(Bitmap bitmap) {
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        assertEquals(0xFFFF0000, bitmap.getPixel(2, 1));
        assertEquals(0xFF0000FF, bitmap.getPixel(0, 0));
    }

    @Test
    public void decodesFromEachSource() throws IOException {
        byte[] png = image("png");
        // The PNG sits at offset 2 with two spare bytes at each end, so decoding works only if
        // offset and length are honoured.
        byte[] padded = new byte[png.length + 4];
        System.arraycopy(png, 0, padded, 2, png.length);
        assertDecoded(BitmapFactory.decodeByteArray(padded, 2, png.length));
        assertDecoded(BitmapFactory.decodeStream(new ByteArrayInputStream(png)));

        File file = folder.newFile("tile.png");
        Files.write(file.toPath(), png);
        assertDecoded(BitmapFactory.decodeFile(file.getPath()));
        try (FileInputStream in = new FileInputStream(file)) {
            // Both options arguments are null here, which this overload accepts.
            assertDecoded(BitmapFactory.decodeFileDescriptor(in.getFD(), null, null));
        }

        StandInContext osContext = TestDevice.osContext(folder.getRoot());
        // The resource path is relative to the folder the context is built on, where tile.png was
        // written.
        osContext.getResourceManager().addResource(3, "tile.png");
        Context context = new Context(osContext);
        assertDecoded(BitmapFactory.decodeResource(context.getResources(), 3));
        // The overload without options and the one with a default Options must decode alike.
        assertDecoded(BitmapFactory.decodeResource(context.getResources(), 3, new BitmapFactory.Options()));
    }

    @Test
    public void decodesJpeg() throws IOException {
        byte[] jpeg = image("jpg");
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(3, bitmap.getWidth());
        // JPEG is lossy, so exact pixels are not compared; & 0xFF keeps the blue byte, which must
        // stay above 0x80.
        assertTrue((bitmap.getPixel(0, 0) & 0xFF) > 0x80);

        BufferedImage grey = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_GRAY);
        // A grey sample of 64 is 0x40, which must come back as 0xFF404040: equal red, green and
        // blue and full alpha.
        grey.getRaster().setSample(0, 0, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(grey, "png", png);
        assertEquals(0xFF404040, BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).getPixel(0, 0));
    }

    @Test
    public void undecodableOrMissingSourcesGiveNull() {
        byte[] text = "not an image".getBytes();
        assertNull(BitmapFactory.decodeByteArray(text, 0, text.length));
        assertNull(BitmapFactory.decodeResource(null, 3));
        Context context = TestDevice.context(folder.getRoot());
        // An unknown id gives null here, while Resources.openRawResource throws NotExistException
        // for one.
        assertNull(BitmapFactory.decodeResource(context.getResources(), 99));
    }
}

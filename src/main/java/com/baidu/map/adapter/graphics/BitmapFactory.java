/*
 * Decodes images into Bitmap wrappers through the OS ImageSource. Each entry point builds an
 * ImageSource from its input: a byte range, a stream, a raw resource, a file descriptor or a file.
 * If that gives null the method returns null; otherwise it decodes one PixelMap with a new
 * DecodingOptions. The one-argument decodeStream and decodeFile pass a fresh Options, and for
 * decodeStream a fresh Rect, to their longer forms.
 */
package com.baidu.map.adapter.graphics;

import com.baidu.map.adapter.content.res.Resources;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

import ohos.global.resource.NotExistException;
import ohos.media.image.ImageSource;

public class BitmapFactory {

    public static class Options {
        public int inSampleSize;

        public boolean inJustDecodeBounds;

        public int outWidth;

        public int outHeight;

        public int inDensity;

        public int inTargetDensity;

        public boolean inMutable;
    }

    public static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        ImageSource.SourceOptions sourceOptions = new ImageSource.SourceOptions();
        // offset and length pick the bytes to decode; for example, offset 4 and length 100 read
        // data[4] through data[103].
        ImageSource imageSource = ImageSource.create(data, offset, length, sourceOptions);
        if (imageSource == null) {
            return null;
        }
        ImageSource.DecodingOptions decodingOptions = new ImageSource.DecodingOptions();
        // The Bitmap wraps whatever createPixelmap returns. If that is a null map, the caller
        // still gets a Bitmap, whose getters answer zero, rather than a null result.
        return new Bitmap(imageSource.createPixelmap(decodingOptions));
    }

    public static Bitmap decodeStream(InputStream is) {
        return decodeStream(is, new Rect(), new Options());
    }

    public static Bitmap decodeStream(InputStream is,
            Rect outPadding,
            Options opts) {
        ImageSource.SourceOptions sourceOptions = new ImageSource.SourceOptions();
        // The stream goes to ImageSource as it is, and this method never closes it.
        ImageSource imageSource = ImageSource.create(is, sourceOptions);
        if (imageSource == null) {
            return null;
        }
        ImageSource.DecodingOptions decodingOptions = new ImageSource.DecodingOptions();
        return new Bitmap(imageSource.createPixelmap(decodingOptions));
    }

    public static Bitmap decodeResource(Resources resources, int id) {
        if (resources == null) { return null; }

        ImageSource.SourceOptions sourceOptions = new ImageSource.SourceOptions();
        ImageSource imgSource = null;
        // If openRawResource throws IOException or NotExistException, the trace is printed and
        // imgSource stays null, so the method returns null instead of throwing.
        try {
            imgSource = ImageSource.create(resources.openRawResource(id), sourceOptions);
        } catch (IOException | NotExistException e) {
            e.printStackTrace();
        }
        if (imgSource != null) {
            ImageSource.DecodingOptions decodingOptions =
                    new ImageSource.DecodingOptions();
            return new Bitmap(imgSource.createPixelmap(decodingOptions));
        } else {
            return null;
        }
    }

    /**
     * Takes the same steps as the two-argument decodeResource, and likewise returns null when the
     * resource is missing or cannot be read.
     */
    public static Bitmap decodeResource(Resources resources, int id, Options opts) {
        if (resources == null) { return null; }

        ImageSource.SourceOptions sourceOptions = new ImageSource.SourceOptions();
        ImageSource imgSource = null;
        try {
            imgSource = ImageSource.create(resources.openRawResource(id), sourceOptions);
        } catch (IOException|NotExistException e) {
            e.printStackTrace();
        }
        if (imgSource != null) {
            ImageSource.DecodingOptions decodingOptions =
                    new ImageSource.DecodingOptions();
            return new Bitmap(imgSource.createPixelmap(decodingOptions));
        } else {
            return null;
        }
    }

    public static Bitmap decodeFileDescriptor(FileDescriptor fd,
            Rect outPadding,
            Options opts) {
        ImageSource.SourceOptions sourceOptions = new ImageSource.SourceOptions();
        ImageSource imageSource = ImageSource.create(fd, sourceOptions);
        if (imageSource == null) {
            return null;
        }
        ImageSource.DecodingOptions decodingOptions = new ImageSource.DecodingOptions();
        return new Bitmap(imageSource.createPixelmap(decodingOptions));
    }

    public static Bitmap decodeFile(String pathName, Options opts) {
        ImageSource.SourceOptions sourceOptions = new ImageSource.SourceOptions();
        // The path is wrapped in a File, and a null pathName makes the File constructor throw
        // NullPointerException.
        ImageSource imageSource = ImageSource.create(new File(pathName), sourceOptions);
        if (imageSource == null) {
            return null;
        }
        ImageSource.DecodingOptions decodingOptions = new ImageSource.DecodingOptions();
        return new Bitmap(imageSource.createPixelmap(decodingOptions));
    }

    public static Bitmap decodeFile(String pathName) {
        return decodeFile(pathName, new Options());
    }
}

/*
 * Stand-in for the HarmonyOS SDK (working replacement): draws through Java2D into the pixel map of
 * its texture, under its matrix. A canvas without a texture draws nowhere.
 */
package ohos.agp.render;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import ohos.agp.utils.Matrix;
import ohos.media.image.PixelMap;
import ohos.media.image.common.ImageInfo;
import ohos.media.image.common.Rect;

public class Canvas {
    private Texture mTexture;
    private Matrix mMatrix;

    public Canvas() {
    }

    public Canvas(Texture texture) {
        mTexture = texture;
    }

    public void setTexture(Texture texture) {
        mTexture = texture;
    }

    public void setMatrix(Matrix matrix) {
        mMatrix = matrix;
    }

    /**
     * Fills the whole texture, whatever the matrix.
     */
    public void drawColor(int color, BlendMode mode) {
        draw(null, false, g -> {
            g.setComposite(mode == BlendMode.CLEAR ? AlphaComposite.Clear : AlphaComposite.SrcOver);
            g.setColor(new java.awt.Color(color, true));
            g.fillRect(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);
        });
    }

    public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
        draw(paint, true, g -> g.draw(new Line2D.Float(startX, startY, stopX, stopY)));
    }

    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        Rectangle2D rect = new Rectangle2D.Float(left, top, right - left, bottom - top);
        draw(paint, true, g -> {
            if (paint.getStyle() != Paint.Style.STROKE_STYLE) {
                g.fill(rect);
            }
            if (paint.getStyle() != Paint.Style.FILL_STYLE) {
                g.draw(rect);
            }
        });
    }

    /**
     * Draws the text on the baseline at y, placed at x by the paint's alignment.
     */
    public void drawText(Paint paint, String text, float x, float y) {
        float width = paint.measureText(text);
        float left = paint.getTextAlign() == 16 ? x - width : paint.getTextAlign() == 72 ? x - width / 2 : x;
        draw(paint, true, g -> {
            g.setFont(paint.font());
            g.drawString(text, left, y);
        });
    }

    public void drawPixelMapHolder(PixelMapHolder holder, float x, float y, Paint paint) {
        BufferedImage image = toImage(holder.mPixelMap);
        // The paint's filter-bitmap flag plays no part here: the pixel map is drawn with Java2D's
        // default interpolation, whereas on the device that flag turns on filtering when a bitmap
        // is scaled.
        draw(paint, true, g -> g.drawImage(image, AffineTransform.getTranslateInstance(x, y), null));
    }

    private void draw(Paint paint, boolean transformed, Consumer<Graphics2D> operation) {
        if (mTexture == null) {
            return;
        }
        BufferedImage image = toImage(mTexture.mPixelMap);
        Graphics2D g = image.createGraphics();
        if (transformed && mMatrix != null) {
            float[] m = mMatrix.getData();
            g.setTransform(new AffineTransform(m[0], m[3], m[1], m[4], m[2], m[5]));
        }
        if (paint != null) {
            g.setColor(paint.awtColor());
            g.setStroke(paint.stroke());
            Object antiAlias = paint.isAntiAlias() ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF;
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antiAlias);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, paint.isAntiAlias()
                    ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        }
        operation.accept(g);
        g.dispose();
        ImageInfo info = mTexture.mPixelMap.getImageInfo();
        int width = info.size.width;
        int height = info.size.height;
        mTexture.mPixelMap.writePixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width,
                new Rect(0, 0, width, height));
    }

    private static BufferedImage toImage(PixelMap pixelMap) {
        ImageInfo info = pixelMap.getImageInfo();
        int width = info.size.width;
        int height = info.size.height;
        int[] pixels = new int[width * height];
        pixelMap.readPixels(pixels, 0, width, new Rect(0, 0, width, height));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        return image;
    }
}

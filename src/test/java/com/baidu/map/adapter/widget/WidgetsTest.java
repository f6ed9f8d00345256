/*
 * Checks widget adapters against the ohos components they wrap. ImageView must draw its bitmap
 * through its matrix onto a canvas over a window bitmap, and TextView must pass its text and
 * colour to its Text. FrameLayout adds views only together with layout params, and Toast prints
 * its text and duration to System.out. setUp gives each test a new Context over a temporary
 * folder.
 */
package com.baidu.map.adapter.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.baidu.map.adapter.TestDevice;
import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.graphics.Bitmap;
import com.baidu.map.adapter.graphics.Matrix;
import com.baidu.map.adapter.view.View;
import com.baidu.map.adapter.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ohos.agp.components.Text;
import ohos.agp.render.Canvas;
import ohos.agp.render.Texture;

public class WidgetsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;

    @Before
    public void setUp() {
        context = TestDevice.context(folder.getRoot());
    }

    @Test
    public void imageViewDrawsItsBitmapThroughTheMatrix() {
        ImageView imageView = new ImageView(context);
        Bitmap red = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xFFFF0000);
        imageView.setImageBitmap(red);
        assertTrue(imageView.getDrawable().getBitmap().sameAs(red));
        Matrix matrix = new Matrix();
        // Translating by 10, 5 moves the 3 by 3 bitmap to cover x 10 to 12 and y 5 to 7.
        matrix.setTranslate(10, 5);
        imageView.setImageMatrix(matrix);

        // The host draws the view into the window's pixels.
        Bitmap window = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        window.eraseColor(0xFFFFFFFF);
        // The canvas draws into a Texture over the window's pixel map, so the drawing lands in the
        // window bitmap's pixels.
        imageView.draw(new Canvas(new Texture(window.getOsPixelMap())));
        // (11, 6) lies inside the translated square, so it reads opaque red.
        assertEquals(0xFFFF0000, window.getPixel(11, 6));
        // Pixels outside the square, such as (1, 1) and (14, 6) just past x 12, read 0 rather than
        // the white erase colour.
        assertEquals(0, window.getPixel(1, 1));
        assertEquals(0, window.getPixel(14, 6));
    }

    @Test
    public void textViewSetsItsText() {
        TextView textView = new TextView(context);
        textView.setText("Beijing");
        textView.setTextColor(0xFF00FF00);
        Text text = (Text) textView.getOsComponent();
        assertEquals("Beijing", text.getText());
        // getValue gives the colour as the same ARGB int that was set.
        assertEquals(0xFF00FF00, text.getTextColor().getValue());
    }

    @Test
    public void frameLayoutAddsAndRemovesViews() {
        FrameLayout frame = new FrameLayout(context);
        View view = new View(context);
        // A plain addView leaves the frame empty. Only the call with params adds the view and
        // applies the height of 20.
        frame.addView(view);
        assertEquals(0, frame.getChildCount());
        frame.addView(view, new ViewGroup.LayoutParams(10, 20));
        assertSame(view, frame.getComponentAt(0));
        assertEquals(20, view.getLayoutConfig().height);
        frame.removeView(view);
        assertEquals(0, frame.getChildCount());
        // The frame is its own os component, as reached through getView.
        assertSame(frame, frame.getView().getOsComponent());
    }

    @Test
    public void toastShowsItsText() {
        // System.out is saved and restored in finally, so a failing toast cannot leave the capture
        // stream in place for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Toast toast = Toast.makeText(context, "Route saved", Toast.LENGTH_SHORT);
            assertNotNull(toast);
            toast.show();
        } finally {
            System.setOut(out);
        }
        // LENGTH_SHORT is printed as 2000 ms.
        assertTrue(printed.toString().contains("Toast (2000 ms): Route saved"));
    }
}

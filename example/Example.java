/*
 * Runs the adapter the way a map app would, on a new temporary folder. It sets screen values on a
 * StandInContext, wraps it in the adapter Context and registers that with VIContext, then prints
 * what ScreenInfo and StoragePaths report. Next it round-trips preferences and draws text into a
 * bitmap. Last, it posts a message to a main-looper Handler and waits for it.
 */
import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.content.SharedPreferences;
import com.baidu.map.adapter.graphics.Bitmap;
import com.baidu.map.adapter.graphics.Canvas;
import com.baidu.map.adapter.graphics.Paint;
import com.baidu.map.adapter.os.Handler;
import com.baidu.map.adapter.os.Looper;
import com.baidu.map.adapter.os.Message;
import com.baidu.platform.comapi.util.device.ScreenInfo;
import com.baidu.platform.comapi.util.device.StoragePaths;
import com.baidu.vi.VIContext;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ohos.agp.window.service.DisplayAttributes;
import ohos.app.StandInContext;

/**
 * Plays the app that calls the adapter: it builds the stand-in device context on a folder, hands
 * it to the adapter and uses the adapter as the map engine would.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Each run gets a new empty folder with this prefix, so no file from an earlier run is
        // read back.
        File folder = Files.createTempDirectory("map-adapter").toFile();
        StandInContext osContext = new StandInContext(folder, "com.example.map");
        DisplayAttributes display = osContext.getDisplayAttributes();
        // DisplayMetrics copies these six attributes when it is built, and other screen classes
        // can read them as well.
        display.width = 1080;
        display.height = 2340;
        display.densityPixels = 3f;
        display.densityDpi = 480;
        display.xDpi = 403f;
        display.yDpi = 403f;

        Context context = new Context(osContext);
        // The Context is registered with VIContext before ScreenInfo and StoragePaths are built
        // below.
        VIContext.init(context);

        ScreenInfo screen = new ScreenInfo();
        System.out.println("Screen: " + screen.getWidthPixels() + " x " + screen.getHeightPixels()
                + ", density " + screen.getDensity() + ", densityDpi " + screen.getDensityDpi());
        StoragePaths paths = new StoragePaths();
        System.out.println("Files: " + paths.getFilesDir());
        System.out.println("Cache: " + paths.getCacheDir());
        System.out.println("Storage: " + paths.getStorageDir());
        System.out.println("External files: " + paths.getExternalFilesDir());

        SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Both puts share one editor and are written by one commit. The defaults in the reads
        // below, 0 and an empty string, come back only when a key holds no value of that type.
        preferences.edit().putInt("zoom", 15).putString("city", "Beijing").commit();
        System.out.println("Preferences: zoom " + preferences.getInt("zoom", 0) + ", city "
                + preferences.getString("city", ""));

        Bitmap bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scan below compares each pixel against this white, 0xFFFFFFFF, and any other value
        // counts as drawn.
        canvas.drawColor(0xFFFFFFFF);
        Paint paint = new Paint();
        paint.setColor(0xFFCC0000);
        paint.setTextSize(24);
        canvas.drawText("Map", 10, 30, paint);
        int drawnX = 0;
        int drawnY = 0;
        // Scans rows top to bottom, each row left to right, and stops at the first non-white
        // pixel; when none differs, both coordinates stay 0.
        for (int y = 0; y < bitmap.getHeight() && drawnX == 0; y++) {
            for (int x = 0; x < bitmap.getWidth() && drawnX == 0; x++) {
                if (bitmap.getPixel(x, y) != 0xFFFFFFFF) {
                    drawnX = x;
                    drawnY = y;
                }
            }
        }
        System.out.println("Bitmap: " + canvas.getWidth() + " x " + canvas.getHeight() + ", text width "
                + paint.measureText("Map") + ", pixel (" + drawnX + ", " + drawnY + ") is "
                + String.format("#%08X", bitmap.getPixel(drawnX, drawnY)));

        CountDownLatch received = new CountDownLatch(1);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                System.out.println("Handler got what " + msg.what + ", arg1 " + msg.arg1 + ", arg2 " + msg.arg2
                        + ", obj " + msg.obj + " on thread " + Thread.currentThread().getName());
                received.countDown();
            }
        };
        Message message = handler.obtainMessage(1, 5, 7);
        message.obj = "tile ready";
        message.sendToTarget();
        // Holds main until handleMessage counts down. The boolean result is ignored, so an
        // undelivered message only ends the run after five seconds.
        received.await(5, TimeUnit.SECONDS);
    }
}

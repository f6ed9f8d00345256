/*
 * Caches display metrics from a Context, and loadMetrics fills every field in one pass. Each
 * getter treats -1 as "not yet loaded" and then takes the context from VIContext, so
 * VIContext.init must run before the first getter call. Density DPI falls back to 160 on very old
 * SDK levels or when the reported value is 0.
 */
package com.baidu.platform.comapi.util.device;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.os.Build;
import com.baidu.map.adapter.util.DisplayMetrics;
import com.baidu.vi.VIContext;

public class ScreenInfo {
  /**
   * -1 marks a field as not yet loaded, and the getters compare against it to decide whether to
   * load.
   */
  private int widthPixels = -1;
  private int heightPixels = -1;
  private float density = -1;
  private int xDpi = -1;
  private int yDpi = -1;
  private int densityDpi = -1;
  private double scale = -1;

  public ScreenInfo() {
  }

  public void loadMetrics(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    widthPixels = metrics.widthPixels;
    heightPixels = metrics.heightPixels;
    density = metrics.density;
    xDpi = (int)metrics.xdpi;
    yDpi = (int)metrics.ydpi;
    if (Build.VERSION.SDK_INT > 3) {
      densityDpi = metrics.densityDpi;
      if (densityDpi < 240) {
        densityDpi = metrics.densityDpi;
      }
    } else {
      densityDpi = 160;
    }
    if (densityDpi == 0) {
      densityDpi = 160;
    }
    // Scale is relative to 240 dpi: 480 gives 2.0, and 160 gives about 0.667.
    scale = densityDpi / 240.0;
  }

  public int getWidthPixels() {
    if (widthPixels == -1) {
      loadMetrics(VIContext.getContext());
    }
    return widthPixels;
  }

  public int getHeightPixels() {
    if (heightPixels == -1) {
      loadMetrics(VIContext.getContext());
    }
    return heightPixels;
  }

  public float getDensity() {
    if (density == -1) {
      loadMetrics(VIContext.getContext());
    }
    return density;
  }
  
  public int getDensityDpi() {
    if (densityDpi == -1) {
      loadMetrics(VIContext.getContext());
    }
    return densityDpi;
  }
}

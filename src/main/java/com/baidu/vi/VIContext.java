/*
 * Holds one static Context that init sets and getContext returns; it is null until init runs.
 */
package com.baidu.vi;

import com.baidu.map.adapter.content.Context;

public class VIContext {
  static Context context;

  public static void init(Context context) {
    VIContext.context = context; 
  }

  public static Context getContext() {
    return context;
  }
}

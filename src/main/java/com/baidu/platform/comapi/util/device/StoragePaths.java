/*
 * Resolves internal, cache and external storage directory paths from a Context into string fields
 * in a single loadPaths pass. Each getter reloads all paths whenever its field is null or empty.
 * The context comes from VIContext, which must be initialized first. The external app directories
 * may stay null when the platform reports none.
 */
package com.baidu.platform.comapi.util.device;

import com.baidu.map.adapter.content.Context;
import com.baidu.map.adapter.os.Environment;
import com.baidu.map.adapter.text.TextUtils;
import com.baidu.vi.VIContext;

import java.io.File;

public class StoragePaths {
  private String filesDir;
  private String cacheDir;
  private String defaultCacheDir;
  private String externalFilesDir;
  private String externalCacheDir;
  private String storageDir;
  private String externalStorageDir; 

  public StoragePaths() {
  }

  public void loadPaths(Context context) {
    filesDir = context.getFilesDir().getAbsolutePath();
    cacheDir = context.getCacheDir().getAbsolutePath();
    defaultCacheDir = cacheDir;
    // storageDir and externalStorageDir both receive the same external storage root path.
    storageDir = Environment.getExternalStorageDirectory().getPath();
    externalStorageDir = Environment.getExternalStorageDirectory().getPath(); 
    // Passing null asks for the app's top-level external files directory. The result is null when
    // external storage is unavailable, and then the field keeps its previous value.
    File file = context.getExternalFilesDir(null);
    if (file != null) {
      externalFilesDir = file.getAbsolutePath();
    }
    file = context.getExternalCacheDir();
    if (file != null) {
      externalCacheDir = file.getAbsolutePath();
    }
  }

  public String getFilesDir() {
    if (TextUtils.isEmpty(filesDir)) {
      loadPaths(VIContext.getContext());
    }
    return filesDir;
  }
  
  public String getStorageDir() {
    if (TextUtils.isEmpty(storageDir)) {
      loadPaths(VIContext.getContext());
    }
    return storageDir;
  }
  
  public String getExternalStorageDir(){
    if (TextUtils.isEmpty(externalStorageDir)) {
      loadPaths(VIContext.getContext());
    }
    return externalStorageDir;
  }

  public String getCacheDir() {
    if (TextUtils.isEmpty(cacheDir)) {
      loadPaths(VIContext.getContext());
    }
    return cacheDir;
  }

  /**
   * A missing external directory leaves this field null, so each call reruns loadPaths and can
   * still return null.
   */
  public String getExternalFilesDir() {
    if (TextUtils.isEmpty(externalFilesDir)) {
      loadPaths(VIContext.getContext());
    }
    return externalFilesDir;
  }

}

package com.baidu.map.adapter.graphics;

import com.baidu.map.adapter.view.Surface;

/**
 * SurfaceTexture类实现于不同平台间的兼容
 */
public class SurfaceTexture {
    /**
     * SurfaceTexture初始化
     * @param surface 用于实现渲染页面
     */
    public SurfaceTexture(Surface surface) {}
}

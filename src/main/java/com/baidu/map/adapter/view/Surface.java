package com.baidu.map.adapter.view;

/**
 * 绘制表面；SurfaceTexture的参数
 */
public class Surface {
}

/*
 * Exposes the platform GLES1X bindings under the GLES10 name through plain inheritance.
 */
package com.baidu.map.adapter.opengl;

import ohos.agp.render.opengl.GLES1X;

public class GLES10 extends GLES1X {
}

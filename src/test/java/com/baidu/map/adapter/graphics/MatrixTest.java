/*
 * Checks that Matrix set operations replace the whole transform and post operations compose after
 * it, by mapping single points through the wrapped platform matrix with assertMaps.
 */
package com.baidu.map.adapter.graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MatrixTest {

    private static void assertMaps(Matrix matrix, float x, float y, float expectedX, float expectedY) {
        float[] point = {x, y};
        matrix.getOsMatrix().mapPoints(point);
        // The 1e-4 tolerance absorbs float rounding from the sine and cosine used in rotations.
        assertArrayEquals(new float[] {expectedX, expectedY}, point, 1e-4f);
    }

    @Test
    public void setOperationsReplaceTheMatrix() {
        Matrix matrix = new Matrix();
        assertTrue(matrix.isIdentity());
        matrix.setTranslate(3, 4);
        assertFalse(matrix.isIdentity());
        assertMaps(matrix, 1, 1, 4, 5);
        matrix.setScale(2, 3);
        assertMaps(matrix, 1, 1, 2, 3);
        matrix.setRotate(90, 1, 1);
        // Rotating 90° about (1, 1): the point (2, 1), one unit right of the pivot, ends one unit
        // below it at (1, 2).
        assertMaps(matrix, 2, 1, 1, 2);
        matrix.reset();
        assertTrue(matrix.isIdentity());
        // A zero-degree rotation must report identity whatever its pivot.
        matrix.setRotate(0, 7, 7);
        assertTrue(matrix.isIdentity());
    }

    @Test
    public void postOperationsApplyAfterTheCurrentOne() {
        Matrix matrix = new Matrix();
        matrix.setTranslate(1, 0);
        matrix.postRotate(90, 0, 0);
        // (0, 0) is first translated to (1, 0), then rotated 90° to (0, 1). The next post scale by
        // 2 and 3 moves it to (0, 3).
        assertMaps(matrix, 0, 0, 0, 1);
        matrix.postScale(2, 3);
        assertMaps(matrix, 0, 0, 0, 3);
        matrix.setTranslate(1, 1);
        matrix.postScale(2, 2, 2, 2);
        // Translate by 1, then scale by 2 about (2, 2). (1, 1) goes to (2, 2), the pivot, and
        // stays there. (0, 0) goes to (1, 1), then to 2 + 2 × (1 − 2) = 0 on each axis.
        assertMaps(matrix, 1, 1, 2, 2);
        assertMaps(matrix, 0, 0, 0, 0);
    }
}

/*
 * Unit tests for AffineMatrix: how getType sorts matrices into bit flags, how transform maps point
 * arrays at given offsets, and its equals, hashCode, clone and toString.
 */
package app.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AffineMatrixTest {

    /**
     * Arguments go column by column: the two entries of the x column, then of the y column, then
     * the translation.
     */
    private static int type(double m00, double m10, double m01, double m11, double m02, double m12) {
        return new AffineMatrix(m00, m10, m01, m11, m02, m12).getType();
    }

    @Test
    public void getTypeClassifiesTheMatrix() {
        assertEquals(0, new AffineMatrix().getType());
        assertEquals(0, type(1, 0, 0, 1, 0, 0));
        assertEquals(1, type(1, 0, 0, 1, 5, 7));
        assertEquals(2, type(2, 0, 0, 2, 0, 0));
        assertEquals(4, type(2, 0, 0, 3, 0, 0));
        // Translation plus an unequal scale sets both flags: 1 | 4 is 5.
        assertEquals(1 | 4, type(2, 0, 0, 3, 0, 1));
        // 90 and 180 degrees
        assertEquals(8, type(0, 1, -1, 0, 0, 0));
        assertEquals(8, type(-1, 0, 0, -1, 0, 0));
        // a rotation by atan(4/3) that also scales by 5
        assertEquals(2 | 16, type(3, 4, -4, 3, 0, 0));
        // swapping x and y mirrors
        assertEquals(64 | 8, type(0, 1, 1, 0, 0, 0));
        // a shear leaves the columns not orthogonal
        assertEquals(32, type(1, 0, 1, 1, 0, 0));
    }

    @Test
    public void transformMapsPointsAndKeepsTheirPrecision() {
        AffineMatrix m = new AffineMatrix(2, 0, 0, 2, 10, 0);
        Point2D[] points = {new Point2D.DoublePoint(), new Point2D.FloatPoint(1, 1)};
        points[0].setLocation(0.1, 3);
        Point2D[] out = new Point2D[3];
        // Two points from source index 0 go to destination index 1, so out[0] stays null and each
        // result keeps its source point's precision.
        m.transform(points, 0, out, 1, 2);
        assertEquals(null, out[0]);
        assertTrue(out[1] instanceof Point2D.DoublePoint);
        // Scale 2, then a shift of 10 in x: 0.1 becomes 0.2 + 10 = 10.2 and 3 becomes 6; the
        // FloatPoint (1, 1) becomes (12, 2).
        assertEquals(10.2, out[1].getX(), 0);
        assertEquals(6, out[1].getY(), 0);
        assertTrue(out[2] instanceof Point2D.FloatPoint);
        assertEquals(new Point2D.FloatPoint(12, 2), out[2]);

        // In place, with x read before it is written over.
        Point2D first = points[0];
        new AffineMatrix(0, 1, -1, 0, 0, 0).transform(points, 0, points, 0, 1);
        assertSame(first, points[0]);
        // Here x' = 0 * 0.1 - 1 * 3 = -3 and y' = 1 * 0.1 + 0 * 3 = 0.1; reading x after
        // overwriting it would give y' = -3.
        assertEquals(-3, points[0].getX(), 0);
        assertEquals(0.1, points[0].getY(), 0);
    }

    @Test
    public void equalityHashCloneAndText() {
        AffineMatrix m = new AffineMatrix(1, 2, 3, 4, 5, 6);
        AffineMatrix copy = (AffineMatrix) m.clone();
        assertNotSame(m, copy);
        assertEquals(m, copy);
        assertEquals(m.hashCode(), copy.hashCode());
        assertEquals(m, new AffineMatrix(m));
        copy.translateY = 7;
        assertNotEquals(m, copy);
        assertNotEquals(m.hashCode(), copy.hashCode());
        assertNotEquals(m, "m");
        // Rows print as m00, m01, m02, then m10, m11, m12, so the constructor's 1, 3, 5 form the
        // first row.
        assertEquals("app.geometry.AffineMatrix[[1.0, 3.0, 5.0], [2.0, 4.0, 6.0]]", m.toString());
        assertEquals(new Point2D.FloatPoint(1, 2).hashCode(), ((Point2D) new Point2D.FloatPoint(1, 2).clone()).hashCode());
    }
}

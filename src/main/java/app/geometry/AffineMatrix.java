package app.geometry;

import java.io.Serializable;

/**
 * This class represents a 2D affine transform that performs a linear
 * mapping from 2D coordinates to other 2D coordinates that preserves the "straightness"
 * and "parallelness" of lines.
 * <p/>
 * Such a coordinate transformation can be represented by a 3 row by 3 column matrix with an
 * implied last row of [ 0 0 1 ].  This matrix transforms source coordinates
 * {@code (x,y)} into destination coordinates {@code (x',y')} by
 * considering them to be a column vector and multiplying the coordinate vector
 * by the matrix according to the following process:
 * <pre>
 *      [ x']   [  m00  m01  m02  ] [ x ]   [ m00x + m01y + m02 ]
 *      [ y'] = [  m10  m11  m12  ] [ y ] = [ m10x + m11y + m12 ]
 *      [ 1 ]   [   0    0    1   ] [ 1 ]   [         1         ]
 * </pre>
 */
public class AffineMatrix implements Cloneable, Serializable {

  /**
   * Type values are bit flags combined with OR; identity has no bits set.
   */
  private static final int TYPE_IDENTITY = 0;

  /**
   * Marks a type that has to be computed from the matrix elements.
   */
  private static final int TYPE_UNKNOWN = -1;

  private static final int TYPE_TRANSLATION = 1;
  private static final int TYPE_UNIFORM_SCALE = 2;
  private static final int TYPE_GENERAL_SCALE = 4;
  private static final int TYPE_QUADRANT_ROTATION = 8;
  private static final int TYPE_GENERAL_ROTATION = 16;

  /**
   * The matrix columns are not orthogonal.
   */
  private static final int TYPE_GENERAL_TRANSFORM = 32;

  private static final int TYPE_FLIP = 64;

  /**
   * The X coordinate scaling element (m00) of the 3x3 matrix.
   */
  public double scaleX;

  /**
   * The Y coordinate shearing element (m10) of the 3x3 matrix.
   */
  public double shearY;

  /**
   * The X coordinate shearing element (m01) of the 3x3 matrix.
   */
  public double shearX;

  /**
   * The Y coordinate scaling element (m11) of the 3x3 matrix.
   */
  public double scaleY;

  /**
   * The X coordinate translation element (m02) of the 3x3 matrix.
   */
  public double translateX;

  /**
   * The Y coordinate translation element (m12) of the 3x3 matrix.
   */
  public double translateY;

  /**
   * The known type bit mask, or {@link #TYPE_UNKNOWN} if it has to be
   * computed by {@link #getType}.
   */
  public transient int cachedType;

  /**
   * Constructs a new {@code AffineTransform} object representing the Identity transform.
   */
  public AffineMatrix() {
    // The identity matrix has a known type, so none needs computing.
    cachedType = TYPE_IDENTITY;
    scaleX = 1.0;
    scaleY = 1.0;
    shearY = 0.0;
    shearX = 0.0;
    translateX = 0.0;
    translateY = 0.0;
  }

  /**
   * Constructs a new AffineTransform object and initializes
   * the transform matrix as specified by the parameters.
   *
   * @param m00 the X coordinate scaling element of the 3x3 matrix
   * @param m10 the Y coordinate shearing element of the 3x3 matrix
   * @param m01 the X coordinate shearing element of the 3x3 matrix
   * @param m11 the Y coordinate scaling element of the 3x3 matrix
   * @param m02 the X coordinate translation element of the 3x3 matrix
   * @param m12 the Y coordinate translation element of the 3x3 matrix
   */
  public AffineMatrix(double m00, double m10,
                      double m01, double m11,
                      double m02, double m12) {
    // Arbitrary elements leave the type to be worked out by getType on first use.
    cachedType = TYPE_UNKNOWN;
    scaleX = m00;
    shearY = m10;
    shearX = m01;
    scaleY = m11;
    translateX = m02;
    translateY = m12;
  }

  /**
   * Constructs a new AffineTransform object that is a copy of the
   * specified AffineTransform object.
   *
   * @param affineMatrix The <code>AffineTransform</code> object to be copied
   */
  public AffineMatrix(AffineMatrix affineMatrix) {
    // The cached type is copied too, so a type already known is not recomputed.
    cachedType = affineMatrix.cachedType;
    scaleX = affineMatrix.scaleX;
    shearY = affineMatrix.shearY;
    shearX = affineMatrix.shearX;
    scaleY = affineMatrix.scaleY;
    translateX = affineMatrix.translateX;
    translateY = affineMatrix.translateY;
  }

  /**
   * Returns an integer bit mask describing the operations
   * that are performed by the transform matrix.
   *
   * @return the current transform type.
   */
  public int getType() {
    // A known type is returned without looking at the elements, so it must match them.
    if (cachedType != TYPE_UNKNOWN) {
      return cachedType;
    }
    // Columns that are not orthogonal make a general transform
    if (shearY * scaleY + scaleX * shearX != 0.0) {
      // A general transform is reported alone, without translation, flip or scale bits.
      return TYPE_GENERAL_TRANSFORM;
    }
    int type = TYPE_IDENTITY;
    // Identity needs both offsets and the whole linear part unchanged; any offset adds the
    // translation bit.
    if (translateX == 0.0 && translateY == 0.0) {
      if (scaleX == 1.0 && scaleY == 1.0 && shearX == 0.0 && shearY == 0.0) {
        return TYPE_IDENTITY;
      }
    } else {
      type = TYPE_TRANSLATION;
    }

    // A negative determinant flips the orientation
    if (scaleX * scaleY - shearX * shearY < 0.0) {
      type |= TYPE_FLIP;
    }

    // Squared lengths of the two columns
    double firstColumnSquared = shearY * shearY + scaleX * scaleX;
    // All comparisons are exact. scaleX=2, scaleY=2 gives lengths 4 and 4, a uniform scale;
    // scaleX=2, scaleY=3 gives 4 and 9, a general scale.
    if (firstColumnSquared != scaleY * scaleY + shearX * shearX) {
      type |= TYPE_GENERAL_SCALE;
    } else if (firstColumnSquared != 1.0) {
      type |= TYPE_UNIFORM_SCALE;
    }

    // Quadrant rotation means a zero diagonal, or no shear with a negative scale. scaleX=-1,
    // scaleY=1 gives flip plus quadrant rotation. Any other shear counts as a general rotation.
    if (scaleX == 0.0 && scaleY == 0.0
        || shearY == 0.0 && shearX == 0.0 && (scaleX < 0.0 || scaleY < 0.0)) {
      type |= TYPE_QUADRANT_ROTATION;
    } else if (shearX != 0.0 || shearY != 0.0) {
      type |= TYPE_GENERAL_ROTATION;
    }
    return type;
  }

  /**
   * Applies this <code>AffineTransform</code> to every element
   * of the specified array of {@code src} <code>Point2D</code> objects
   * and stores the result in the corresponding element of the specified
   * array of {@code dst} <code>Point2D</code> objects (which may be the same as
   * the {@code src} array).
   *
   * @param srcPts an array of <code>Point2D</code> objects to be transformed
   * @param srcOff the offset into <code>srcPts</code> from which to begin
   * retrieving points to be transformed
   * @param dstPts an array of <code>Point2D</code> objects in which to store
   * the result of the transform
   * @param dstOff the offset into <code>dstPts</code> at which to begin
   * storing the results of the transform
   * @param numPoints the number of points from <code>srcPts</code> to
   * transform and store into <code>dstPts</code>
   */
  public void transform(Point2D[] srcPts,
                        int srcOff,
                        Point2D[] dstPts,
                        int dstOff,
                        int numPoints) {
    // A count of zero or less transforms nothing.
    while (--numPoints >= 0) {
      // Copy source coords into local variables in case src == dst
      Point2D src = srcPts[srcOff++];
      double x = src.getX();
      double y = src.getY();
      // An empty destination slot gets a new point. A DoublePoint source gets a DoublePoint; every
      // other source gets a FloatPoint.
      Point2D dst = dstPts[dstOff];
      if (dst == null) {
        if (src instanceof Point2D.DoublePoint) {
          dst = new Point2D.DoublePoint();
        } else {
          dst = new Point2D.FloatPoint();
        }
      }
      // A FloatPoint destination rounds the result to float.
      dst.setLocation(x * scaleX + y * shearX + translateX,
          x * shearY + y * scaleY + translateY);

      // The point is stored back, so points created above end up in the array.
      dstPts[dstOff++] = dst;
    }
  }

  /**
   * Each element's 64 bits are folded to 32 by XOR of the halves, in the same order as toString
   * prints them.
   */
  @Override
  public int hashCode() {
    long scaleXBits = Double.doubleToLongBits(scaleX);
    long shearXBits = Double.doubleToLongBits(shearX);
    long translateXBits = Double.doubleToLongBits(translateX);
    long shearYBits = Double.doubleToLongBits(shearY);
    long scaleYBits = Double.doubleToLongBits(scaleY);
    long translateYBits = Double.doubleToLongBits(translateY);
    int result = 31 + (int) (scaleXBits ^ (scaleXBits >>> 32));
    result = result * 31 + (int) (shearXBits ^ (shearXBits >>> 32));
    result = result * 31 + (int) (translateXBits ^ (translateXBits >>> 32));
    result = result * 31 + (int) (shearYBits ^ (shearYBits >>> 32));
    result = result * 31 + (int) (scaleYBits ^ (scaleYBits >>> 32));
    result = result * 31 + (int) (translateYBits ^ (translateYBits >>> 32));
    return result;
  }

  /**
   * Compares the six matrix elements of both transforms.
   *
   * @param obj the object to compare with this <code>Object</code>
   * @return <code>true</code> if the <code>Object</code> is the
   * same as this <code>Object</code>; <code>false</code>
   * otherwise.
   */
  public boolean equals(Object obj) {
    // The cached type is not compared, so equal elements mean equal matrices whatever type is
    // cached.
    if (obj == this) { // Check this
      return true;
    } else if (obj instanceof AffineMatrix) {
      AffineMatrix affineMatrix = (AffineMatrix) obj;
      return ((scaleX == affineMatrix.scaleX) && (shearX == affineMatrix.shearX) && (translateX == affineMatrix.translateX) && (shearY == affineMatrix.shearY) &&
          (scaleY == affineMatrix.scaleY) && (translateY == affineMatrix.translateY));
    } else {
      return false;
    }
  }

  /**
   * Clones this <code>AffineTransform</code> and its corresponding fields.
   *
   * @return a new <code>Object</code> with the fields of this <CODE>
   * AffineTransform</CODE>.
   * @see java.lang.Cloneable
   */
  public Object clone() {
    try {
      // The shallow copy is independent of this matrix, since all fields are primitives. The
      // cached type is copied as well.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // this shouldn't happen, since we are Cloneable
      throw new InternalError();
    }
  }

  /**
   * Returns a <code>String</code> instance corresponding to this
   * <code>AffineTransform</code>.
   *
   * @return <code>String</code> that represents this AffineTransform.
   * @see String
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // Rows are printed as [m00, m01, m02], [m10, m11, m12].
    return (AffineMatrix.class
        .getName() + "[[" + scaleX + ", " + shearX + ", " + translateX + "], [" + shearY + ", " + scaleY + ", " + translateY + "]]");
  }
}

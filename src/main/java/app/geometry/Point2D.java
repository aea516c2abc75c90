package app.geometry;

/**
 * The {@code Point2D} class defines a point representing a location
 * in {@code (x,y)} coordinate space.
 * <p/>
 * This class is only the abstract superclass for all objects that
 * store a 2D coordinate.
 * The actual storage representation of the coordinates is left to
 * the subclass.
 */
public abstract class Point2D implements Cloneable {

  /**
   * Returns the X coordinate of this {@code Point2D} in
   * double precision.
   *
   * @return the X coordinate of this {@code Point2D}.
   */
  public abstract double getX();

  /**
   * Returns the Y coordinate of this {@code Point2D} in
   * double precision.
   *
   * @return the Y coordinate of this {@code Point2D}.
   */
  public abstract double getY();

  /**
   * Sets the location of this {@code Point2D} to the specified
   * {@code double} coordinates.
   *
   * @param x the new X coordinate of this {@code Point2D}
   * @param y the new Y coordinate of this {@code Point2D}
   */
  public abstract void setLocation(double x, double y);

  /**
   * A point 2D represented in float precision.
   */
  public static class FloatPoint extends Point2D {
    /**
     * The X coordinate of this {@code Point2D}.
     */
    public float x;

    /**
     * The Y coordinate of this {@code Point2D}.
     */
    public float y;

    /**
     * Constructs and initializes a {@code Point2D} with
     * coordinates (0, 0).
     */
    public FloatPoint() {
    }

    /**
     * Constructs and initializes a {@code Point2D} with
     * the specified coordinates.
     *
     * @param x the X coordinate of the newly constructed {@code Point2D}
     * @param y the Y coordinate of the newly constructed {@code Point2D}
     */
    public FloatPoint(float x, float y) {
      this.x = x;
      this.y = y;
    }

    /**
     * Returns the X coordinate of this {@code Point2D}.
     *
     * @return the X coordinate of this {@code Point2D}.
     */
    public double getX() {
      // Widening float to double is exact.
      return x;
    }

    /**
     * Returns the Y coordinate of this {@code Point2D}.
     *
     * @return the Y coordinate of this {@code Point2D}.
     */
    public double getY() {
      return y;
    }

    /**
     * Sets the location of this {@code Point2D} to the specified
     * coordinates, stored in {@code float} precision.
     *
     * @param x the new X coordinate of this {@code Point2D}
     * @param y the new Y coordinate of this {@code Point2D}
     */
    public void setLocation(double x, double y) {
      // The narrowing casts lose precision: setting x to 0.1 makes getX return
      // 0.10000000149011612.
      this.x = (float) x;
      this.y = (float) y;
    }

    /**
     * Returns a <code>String</code> that represents the value
     * of this <code>Point2D</code>.
     *
     * @return a string representation of this <code>Point2D</code>.
     */
    public String toString() {
      // The subclass name is included, so float and double points can be told apart.
      return FloatPoint.class.getName() + "[x=" + x + ",y=" + y + "]";
    }
  }

  /**
   * A point 2D represented in double precision.
   */
  public static class DoublePoint extends Point2D {
    /**
     * The X coordinate of this {@code Point2D}.
     *
     * @see #setLocation(double, double)
     */
    public double x;

    /**
     * The Y coordinate of this {@code Point2D}.
     *
     * @see #setLocation(double, double)
     */
    public double y;

    /**
     * Constructs and initializes a {@code Point2D} with
     * coordinates (0, 0).
     */
    public DoublePoint() {
    }

    /**
     * Returns the X coordinate of this {@code Point2D} in
     * double precision.
     *
     * @return the X coordinate of this {@code Point2D}.
     */
    public double getX() {
      return x;
    }

    /**
     * Returns the Y coordinate of this {@code Point2D} in
     * double precision.
     *
     * @return the Y coordinate of this {@code Point2D}.
     */
    public double getY() {
      return y;
    }

    /**
     * Sets the location of this {@code Point2D} to the specified
     * double coordinates.
     *
     * @param x the new X coordinate of this {@code Point2D}
     * @param y the new Y coordinate of this {@code Point2D}
     */
    public void setLocation(double x, double y) {
      // Values are stored at full double precision.
      this.x = x;
      this.y = y;
    }

    /**
     * Returns a <code>String</code> that represents the value
     * of this <code>Point2D</code>.
     *
     * @return a string representation of this <code>Point2D</code>.
     */
    public String toString() {
      return DoublePoint.class.getName() + "[x=" + x + ",y=" + y + "]";
    }
  }

  /**
   * The hashcode for this <code>Point2D</code>.
   *
   * @return the hashcode for this <code>Point2D</code>.
   */
  public int hashCode() {
    long xBits = java.lang.Double.doubleToLongBits(getX());
    long yBits = java.lang.Double.doubleToLongBits(getY());
    // The hash comes from getX and getY, so float and double points at the same location hash
    // alike, as equals requires. For (0, 0): (0 + 31) * 31 + 0 = 961.
    return ((int) (xBits ^ (xBits >>> 32)) + 31) * 31 + (int) (yBits ^ (yBits >>> 32));
  }

  /**
   * Determines whether or not two points are equal.  Two instances of
   * <code>Point2D</code> are equal if the values of their
   * <code>x</code> and <code>y</code> coordinates, representing
   * their position in the coordinate space, are the same.
   *
   * @param obj an object to be compared with this
   * <code>Point2D</code>
   * @return <code>true</code> if the object to be compared is
   * an instance of <code>Point2D</code> and has
   * the same values; <code>false</code> otherwise.
   */
  public boolean equals(Object obj) {
    if (obj == this) { // Check this
      return true;
    } else if (obj instanceof Point2D) {
      Point2D point2D = (Point2D) obj;
      // Points are compared through the getters, so a FloatPoint and a DoublePoint at (1, 2) are
      // equal. A DoublePoint at 0.1 does not equal a FloatPoint set to 0.1.
      return ((getX() == point2D.getX()) && (getY() == point2D.getY()));
    } else {
      return false;
    }
  }

  /**
   * Creates a new object of the same class and with the same contents
   * as this object.
   *
   * @return a clone of this instance.
   * @see java.lang.Cloneable
   */
  public Object clone() {
    try {
      // Fields are primitives, so the shallow copy is independent of the original.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // this shouldn't happen, since we are Cloneable
      throw new InternalError();
    }
  }
}

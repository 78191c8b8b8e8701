/*
 * Holds four corner floats and a radius as mutable public fields, constructed with super(0).
 */
package app.ui.bottombar;

public final class ShapeState extends m7.e_2 implements Cloneable {
    public float topLeft;
    public float topRight;
    public float bottomRight;
    public float bottomLeft;
    public float radius;

    protected ShapeState() {
        super(0);
    }

}

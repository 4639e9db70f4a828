/*
 * A mutable pair of x and y scale factors that defaults to 1 and 1. It can be compared against
 * given factors and prints as "XxY", for example "2.0x0.5".
 */
package app.animation2;

public class Scale {
    private float scaleX;
    private float scaleY;

    public Scale() {
        this(1f, 1f);
    }

    public Scale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Returns whether the scale equals the values passed as arguments.
     */
    public boolean matches(float scaleX, float scaleY) {
        // Uses exact float equality, so 1.0 and 1.0000001 do not match.
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return getScaleX() + "x" + getScaleY();
    }
}

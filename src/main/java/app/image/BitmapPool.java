/*
 * An abstract class with an empty body; it cannot be instantiated directly.
 */
package app.image;

public abstract class BitmapPool {
}

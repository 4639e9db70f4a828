package app.icons;

import android.graphics.Path;

/**
 * Represents a lightweight vector icon defined by width, height, and path.
 */
public interface VectorIcon {
    /**
     * The width and height define the coordinate space that getPath() is drawn in.
     */
    float getWidth();
    float getHeight();
    Path getPath();
}

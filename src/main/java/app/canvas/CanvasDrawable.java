/*
 * Draws onto an Android Canvas and reports its width, height and scale.
 */
package app.canvas;

import android.graphics.Canvas;

public interface CanvasDrawable {
    void draw(Canvas canvas);

    float getHeight();

    float getScaleX();

    float getScaleY();

    float getWidth();
}

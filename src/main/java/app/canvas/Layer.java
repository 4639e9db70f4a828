/*
 * Canvas layer drawn with an alpha and a settable progress; LayerDefaults.applyProgress does
 * nothing.
 */
package app.canvas;

import android.graphics.Canvas;

public interface Layer {
    void draw(Canvas canvas, float alpha);

    float getHeight();

    void setProgress(float progress);

    abstract class LayerDefaults {
        public static void applyProgress(Layer layer, float f) {
        }
    }
}

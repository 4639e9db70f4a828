package app.ui.layout;

import androidx.compose.ui.Modifier;

public abstract class ScaleKt {
    /**
     * Applies one uniform factor by passing it as both the X and the Y scale.
     */
    public static final Modifier scale(Modifier $this$scale, float scale) {
        return scaleXY($this$scale, scale, scale);
    }

    public static final Modifier scaleXY(Modifier $this$scaleXY, float scaleX, float scaleY) {
        // Returns the receiver unchanged only when both factors are exactly 1.0. For example,
        // scale(m, 2f) becomes scaleXY(m, 2f, 2f), which passes 2 and 2 to c_2.c.
        return scaleX == 1.0f && scaleY == 1.0f ? $this$scaleXY : androidx.compose.ui.graphics.c_2.c($this$scaleXY, scaleX, scaleY, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, null, 0L, 0L, 0, 131068, null);
    }
}

package app.ui.layout;

import androidx.compose.ui.Modifier;

public abstract class ModifierExtensions {
    /**
     * Returns the same modifier when alpha is exactly 1.0. Any other value, for example 0.5, is
     * passed as the third argument of c_2.c together with a true flag.
     */
    public static final Modifier applyAlpha(Modifier $this$applyAlpha, float alpha) {
        return alpha == 1.0f ? $this$applyAlpha : androidx.compose.ui.graphics.c_2.c($this$applyAlpha, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 0, 126971, null);
    }
}

package app.ui.layout;

import androidx.compose.ui.Modifier;

public abstract class TranslucencyKt {
    /**
     * Returns the receiver unchanged when the percentage is exactly 0. Any other value, such as
     * 0.3, goes into c_2.c's third slot, the same slot ModifierExtensions uses for alpha.
     */
    public static final Modifier applyTranslucency(Modifier $this$applyTranslucency, float translucentPercentage) {
        return translucentPercentage == 0.0f ? $this$applyTranslucency : androidx.compose.ui.graphics.c_2.c($this$applyTranslucency, 0.0f, 0.0f, translucentPercentage, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, null, 0L, 0L, 0, 131067, null);
    }
}

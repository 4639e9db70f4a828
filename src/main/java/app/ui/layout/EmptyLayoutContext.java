package app.ui.layout;

import geometry.SizeMath;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A singleton fallback context that always reports the SizeMath default size, left-to-right layout
 * direction, and a density and font scale of 1.0. The private constructor keeps Empty as the only
 * instance.
 */
final class EmptyLayoutContext implements LayoutContext {
    public static final EmptyLayoutContext Empty = new EmptyLayoutContext();
    private static final long defaultSize = SizeMath.Companion.getDefault();
    private static final LayoutDirection defaultLayoutDirection = LayoutDirection.Ltr;
    private static final Density defaultDensity = DensityKt.Density(1.0f, 1.0f);

    private EmptyLayoutContext() {
    }

    @Override
    public long getSize() {
        return defaultSize;
    }

    @Override
    public Density getDensity() {
        return defaultDensity;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return defaultLayoutDirection;
    }
}

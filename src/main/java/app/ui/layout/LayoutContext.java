package app.ui.layout;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Supplies a layout direction, a Density and a size packed into a long.
 */
public interface LayoutContext {
    LayoutDirection getLayoutDirection();

    Density getDensity();

    long getSize();
}

package app.ui.layout;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

/**
 * A Density that takes its size, density, font scale and layout direction from the current
 * LayoutContext. It starts on the empty context's defaults until setScope is called. It also keeps
 * the latest DrawResult produced by createLayer.
 */
public final class CacheDrawScope implements Density {
    private LayoutContext scope = EmptyLayoutContext.Empty;
    private DrawResult layer;

    public final long getSize() {
        return this.scope.getSize();
    }

    public final DrawResult getLayer() {
        return this.layer;
    }

    /**
     * Wraps the block, replaces any earlier layer with it and returns the same object that
     * getLayer will then return.
     */
    public final DrawResult createLayer(Function1 block) {
        DrawResult result = new DrawResult(block);
        this.layer = result;
        return result;
    }

    public final void setScope(LayoutContext layoutContext) {
        this.scope = layoutContext;
    }

    public final void setLayer(DrawResult drawResult) {
        this.layer = drawResult;
    }

    @Override
    public float getDensity() {
        return this.scope.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return this.scope.getDensity().getFontScale();
    }

    public final LayoutDirection getLayoutDirection() {
        return this.scope.getLayoutDirection();
    }
}

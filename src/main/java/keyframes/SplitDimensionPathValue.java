package keyframes;

import java.util.List;

/**
 * Combines two VectorKeyframes into one t3.n_2 and holds no keyframe list of its own.
 */
public class SplitDimensionPathValue implements Animatable {
    private final VectorKeyframes xValue;
    private final VectorKeyframes yValue;

    public SplitDimensionPathValue(VectorKeyframes xValue, VectorKeyframes yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public t3.a_2 createAnimation() {
        // Each call builds fresh animations for both parts.
        return new t3.n_2(xValue.createAnimation(), yValue.createAnimation());
    }

    /**
     * This always throws, so callers must read the xValue and yValue parts instead.
     */
    @Override
    public List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * This is static only when both parts are static.
     */
    @Override
    public boolean isStatic() {
        return xValue.isStatic() && yValue.isStatic();
    }
}

/*
 * Pairs an x and a y VectorKeyframes and forwards both animation building and staticness checks to
 * the two of them.
 */
package keyframes;

import java.util.List;

/**
 * Combines two VectorKeyframes into one com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation and holds no keyframe list of its own.
 */
public class SplitDimensionPathValue implements Animatable {
    private final VectorKeyframes xValue;
    private final VectorKeyframes yValue;

    public SplitDimensionPathValue(VectorKeyframes xValue, VectorKeyframes yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
        // Each call builds two new FloatKeyframeAnimation objects through
        // VectorKeyframes.createAnimation, x first and then y.
        return new com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation(xValue.createAnimation(), yValue.createAnimation());
    }

    @Override
    public List getKeyframes() {
        // Always throws, so code needing the keyframes must read them from the x and y holders.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        // Static only when both halves are static; a null half throws NullPointerException here.
        return xValue.isStatic() && yValue.isStatic();
    }
}

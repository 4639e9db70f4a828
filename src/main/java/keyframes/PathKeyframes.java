/*
 * Keyframe holder that chooses its animation class from the first keyframe.
 */
package keyframes;

import java.util.List;

public class PathKeyframes implements Animatable {
    private final List values;

    public PathKeyframes(List values) {
        this.values = values;
    }

    @Override
    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
        // get(0) throws on an empty list; a static first keyframe yields a PointKeyframeAnimation,
        // otherwise the result is a PathKeyframeAnimation.
        if (((com.airbnb.lottie.value.Keyframe) values.get(0)).isStatic()) {
            return new com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation(values);
        }

        return new com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation(values);
    }

    @Override
    public List getKeyframes() {
        return values;
    }

    @Override
    public boolean isStatic() {
        // Unlike BaseKeyframes, an empty list is not static here.
        return this.values.size() == 1 && ((com.airbnb.lottie.value.Keyframe) this.values.get(0)).isStatic();
    }




}

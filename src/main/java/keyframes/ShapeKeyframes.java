/*
 * Wraps its keyframe list so that createAnimation yields a PointKeyframeAnimation over that same
 * list.
 */
package keyframes;

import java.util.List;

public class ShapeKeyframes extends BaseKeyframes {

    public ShapeKeyframes(List keyframes) {
        super(keyframes);
    }

    @Override
    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation(values);
    }


}

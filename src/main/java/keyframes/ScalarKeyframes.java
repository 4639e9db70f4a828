/*
 * Wraps its keyframe list so that createAnimation yields a ColorKeyframeAnimation over that same
 * list.
 */
package keyframes;

import java.util.List;

public class ScalarKeyframes extends BaseKeyframes {

    public ScalarKeyframes(List values) {
        super(values);
    }

    @Override
    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation(values);
    }

}

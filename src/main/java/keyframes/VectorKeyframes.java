/*
 * Wraps its keyframe list so that createAnimation yields a FloatKeyframeAnimation over that same
 * list.
 */
package keyframes;

import java.util.List;

public class VectorKeyframes extends BaseKeyframes {


    public VectorKeyframes(List values) {
        super(values);
    }

    @Override
    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation(values);
    }


}

/*
 * Wraps its keyframe list so that createAnimation yields an IntegerKeyframeAnimation over that
 * same list.
 */
package keyframes;

import java.util.List;

public class ColorKeyframes extends BaseKeyframes {

    public ColorKeyframes(List keyframes) {
        super(keyframes);
    }

    @Override
    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation(values);
    }

}

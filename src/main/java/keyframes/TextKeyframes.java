/*
 * Wraps its keyframe list so that createAnimation yields a ScaleKeyframeAnimation over that same
 * list.
 */
package keyframes;

import java.util.List;

public class TextKeyframes extends BaseKeyframes {

    public TextKeyframes(List values) {
        super(values);
    }

    @Override
    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation(values);
    }



}

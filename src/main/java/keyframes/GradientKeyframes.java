/*
 * Wraps its keyframe list so that createAnimation yields a TextKeyframeAnimation, with the return
 * type narrowed to that class.
 */
package keyframes;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

public class GradientKeyframes extends BaseKeyframes {

    public GradientKeyframes(List keyframes) {
        super(keyframes);
    }

    @Override
    public TextKeyframeAnimation createAnimation() {
        return new TextKeyframeAnimation(this.values);
    }
}

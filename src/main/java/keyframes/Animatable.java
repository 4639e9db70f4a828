/*
 * Contract for keyframe holders: expose the keyframe list, report staticness and build a
 * BaseKeyframeAnimation.
 */
package keyframes;

import java.util.List;

public interface Animatable {
    public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation();

    public List getKeyframes();

    public boolean isStatic();
}

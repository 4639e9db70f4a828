package keyframes;

import java.util.List;

public class PointKeyframes extends BaseKeyframes {

    public PointKeyframes(List keyframes) {
        super(keyframes);
    }

    /**
     * The return type is narrowed to com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation, so callers need no cast.
     */
    @Override
    public com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation(values);
    }
}

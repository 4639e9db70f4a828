/*
 * Supplies a value for an animation frame. computeValueAt packs the frame's numbers into one
 * reused FrameData and hands it to getValue. By default getValue ignores the frame and returns the
 * stored value, and subclasses can override it to use the FrameData.
 */
package app.animation2;

public class ValueCallback {
    protected Object value;
    private com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation animation;
    /**
     * Reused on every call, so a FrameData passed to getValue is overwritten by the next
     * computeValueAt.
     */
    private final FrameData frameData = new FrameData();

    public ValueCallback() {
        this.value = null;
    }

    public ValueCallback(Object value) {
        this.value = value;
    }

    public Object getValue(FrameData frameInfo) {
        return value;
    }

    /**
     * Final, so subclasses change the result only through getValue.
     */
    public final Object computeValueAt(
            float startFrame,
            float endFrame,
            Object startValue,
            Object endValue,
            float startProgress,
            float endProgress,
            float progress
    ) {
        return getValue(
                frameData.set(
                        startFrame,
                        endFrame,
                        startValue,
                        endValue,
                        startProgress,
                        endProgress,
                        progress));
    }

    public final void setAnimation(com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation animation) {
        this.animation = animation;
    }
}

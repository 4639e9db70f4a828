/*
 * Mutable holder for one interpolation step: the start and end frame, the start and end value, the
 * start and end progress, and the current progress. A single instance is filled by set and read
 * through the getters, so its values stay valid only until the next set.
 */
package app.animation2;

public class FrameData {
    private float startFrame;
    private float endFrame;
    private Object startValue;
    private Object endValue;
    private float startProgress;
    private float endProgress;
    private float progress;

    public float getEndFrame() {
        return this.endFrame;
    }

    public Object getEndValue() {
        return this.endValue;
    }

    public float getEndProgress() {
        return this.endProgress;
    }

    public float getStartProgress() {
        return this.startProgress;
    }

    public float getProgress() {
        return this.progress;
    }

    public float getStartFrame() {
        return this.startFrame;
    }

    public Object getStartValue() {
        return this.startValue;
    }

    /**
     * Overwrites all seven fields at once and returns this, so it can be passed straight on;
     * ValueCallback.computeValueAt does exactly that with its one shared instance.
     */
    public FrameData set(
            float startFrame,
            float endFrame,
            Object startValue,
            Object endValue,
            float startProgress,
            float endProgress,
            float progress
    ) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.progress = progress;
        return this;
    }
}

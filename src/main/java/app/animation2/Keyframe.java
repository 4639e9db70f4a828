/*
 * A keyframe holds a start value and an end value, with either one interpolator or separate x and
 * y interpolators, placed between a start frame and an optional end frame. With a timeline, the
 * start and end progress are worked out from the frames through the timeline's p() and e() and
 * cached on first use. Without a timeline, the range is fixed at 0 to 1. The typed getters unbox
 * the stored values once and keep the result.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.render.i_2;

public class Keyframe {
    /**
     * When null, getStartProgress always returns 0 and getEndProgress always returns 1, whatever
     * the frames are.
     */
    private final i_2 timeline;

    /**
     * These four fields start at marker values; a getter that still sees its marker casts the
     * boxed value and stores it, so later calls skip the cast. A real value equal to the marker is
     * cast again on every call.
     */
    private float cachedStartValue = -3.9876458E06F;
    private float cachedEndValue = -3.9876458E06F;
    private int cachedStartIntValue = 784923401;
    private int cachedEndIntValue = 784923401;

    /**
     * Float.MIN_VALUE means not yet computed; once a progress is computed it is kept, so endFrame
     * must be set before the first getEndProgress call to have any effect.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    public final float startFrame;

    /**
     * Null means the keyframe runs to the end, and getEndProgress gives 1 for it.
     */
    public Float endFrame;

    public final Interpolator interpolator;

    public final Interpolator xInterpolator;

    public final Interpolator yInterpolator;

    public final Object startValue;
    public Object endValue;

    public PointF controlPoint1 = null;
    public PointF controlPoint2 = null;

    public Keyframe(i_2 composition, Object startValue,
                                Object endValue, Interpolator interpolator, float startFrame,
                                Float endFrame) {
        this.timeline = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets interpolator to null, so only the x and y interpolators drive this keyframe.
     */
    public Keyframe(i_2 composition, Object startValue,
                                Object endValue, Interpolator xInterpolator,
                                Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.timeline = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(i_2 timeline, Object startValue,
                                Object endValue, Interpolator interpolator,
                                Interpolator xInterpolator,
                                Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.timeline = timeline;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a keyframe that holds one value, with no timeline and no interpolators, so isStatic
     * is true and its progress range is 0 to 1.
     */
    public Keyframe(Object value) {
        this.timeline = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    private Keyframe(Object startValue, Object endValue) {
        this.timeline = null;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * The range includes its start and excludes its end: with progress 0.25 to 0.5, 0.25 is inside
     * and 0.5 is not.
     */
    public boolean containsFrame(float frame) {
        return frame >= getStartProgress() && frame < getEndProgress();
    }

    /**
     * The copy drops this keyframe's timeline, frames and interpolators, so it is static and spans
     * 0 to 1.
     */
    public Keyframe withValues(Object startValue, Object endValue) {
        return new Keyframe(startValue, endValue);
    }


    /**
     * End position of this keyframe as a fraction of the composition's duration.
     */
    public float getEndProgress() {
        if (timeline == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Example: p() = 0, e() = 100, startFrame 25 and endFrame 50 give a start of 0.25
                // plus 0.25, so endProgress is 0.5.
                float frameRatio = (endFrame - startFrame) / timeline.e();
                endProgress = getStartProgress() + frameRatio;
            }
        }
        return endProgress;
    }

    public float getEndValueFloat() {
        if (cachedEndValue == -3.9876458E06F) {
            // Throws ClassCastException if endValue is not a Float, and NullPointerException on
            // unboxing if it is null; getEndValueInt does the same with Integer.
            cachedEndValue = (Float) endValue;
        }
        return cachedEndValue;
    }

    public int getEndValueInt() {
        if (cachedEndIntValue == 784923401) {
            cachedEndIntValue = (Integer) endValue;
        }
        return cachedEndIntValue;
    }

    /**
     * Start position of this keyframe as a fraction of the composition's duration.
     */
    public float getStartProgress() {
        if (timeline == null) {
            return 0f;
        } else if (startProgress == Float.MIN_VALUE) {
            // Example: p() = 10, e() = 100 and startFrame 35 give (35 - 10) / 100 = 0.25.
            startProgress = (startFrame - timeline.p()) / timeline.e();
        }
        return startProgress;
    }

    public float getStartValueFloat() {
        if (cachedStartValue == -3.9876458E06F) {
            cachedStartValue = (Float) startValue;
        }
        return cachedStartValue;
    }

    public int getStartValueInt() {
        if (cachedStartIntValue == 784923401) {
            cachedStartIntValue = (Integer) startValue;
        }
        return cachedStartIntValue;
    }

    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}

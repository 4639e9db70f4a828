/*
 * Holds two ScalarKeyframes and two VectorKeyframes in public final fields, stored exactly as
 * given; any of them may be null.
 */
package keyframes;

public class KeyframeSet {
    public final ScalarKeyframes start;
    public final ScalarKeyframes end;
    public final VectorKeyframes startValue;
    public final VectorKeyframes endValue;

    public KeyframeSet(ScalarKeyframes start, ScalarKeyframes end, VectorKeyframes startValue, VectorKeyframes endValue) {
        this.start = start;
        this.end = end;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}

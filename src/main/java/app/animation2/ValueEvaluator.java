/*
 * Computes a value from one frame's FrameData.
 */
package app.animation2;

public interface ValueEvaluator {
    Object evaluate(FrameData frameInfo);
}

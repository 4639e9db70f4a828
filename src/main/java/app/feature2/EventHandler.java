/*
 * Continuation-style contract that evaluates a FeatureFlag together with an enabled flag and
 * returns an Object.
 */
package app.feature2;

/**
 * Feature management interface
 */
public interface EventHandler {

    Object evaluate(FeatureFlag event, boolean enabled, kotlin.coroutines.Continuation continuation);
}

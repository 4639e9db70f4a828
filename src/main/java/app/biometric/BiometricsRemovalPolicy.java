/*
 * Declares a Continuation-taking decision that maps one boolean input to a Boolean result.
 */
package app.biometric;

import kotlin.coroutines.Continuation;

public interface BiometricsRemovalPolicy {
    Object invoke(boolean z, Continuation<? super Boolean> continuation);
}

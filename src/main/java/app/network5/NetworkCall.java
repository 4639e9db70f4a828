/*
 * Declares a suspend-style call, with an explicit Continuation, that takes one AnalyticsEvent.
 */
package app.network5;

import kotlin.coroutines.Continuation;
import nh.AnalyticsEvent;

public interface NetworkCall {
    Object invoke(AnalyticsEvent analyticsEvent, Continuation continuation);
}

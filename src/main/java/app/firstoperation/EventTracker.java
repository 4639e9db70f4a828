/*
 * Declares sending a branch event together with any number of string pairs as properties.
 */
package app.firstoperation;

import kotlin.Pair;
import app.usage.BranchEvent;

public interface EventTracker {
    void trackEventWithProperties(BranchEvent branchEvent, Pair<String, String>... properties);
}

package app.firstoperation;

import Wm.r_2;
import app.usage.BranchEvent;

/**
 * Records a BranchEvent together with any number of extra properties.
 */
public interface EventTracker {
    void trackEventWithProperties(BranchEvent branchEvent, r_2... properties);
}

/*
 * Single-method contract that builds a Flow from a filter, two strings and a start week that may
 * be null.
 */
package network2;

import app.activity.AggregationsFilterInput;

import kotlinx.coroutines.flow.Flow;

public interface RequestFactory {
    Flow create(AggregationsFilterInput filter, String data, String aggregationDataName, Integer startWeek);
}

package network2;

import app.activity.AggregationsFilterInput;

import yn.h_2;

public interface RequestFactory {
    /**
     * startWeek is a boxed Integer, so it can be null.
     */
    h_2 create(AggregationsFilterInput filter, String data, String aggregationDataName, Integer startWeek);
}

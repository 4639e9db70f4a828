package earn.opportunities;

import flow.Flow;

public interface EarnOpportunitiesDataSourceContract {
    /**
     * A single no-argument load; results arrive through the returned Flow.
     */
    Flow load();
}

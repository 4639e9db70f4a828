/*
 * Declares a stream of cursor-based pages of activity items, plus a static helper that fills in
 * omitted arguments before delegating. A caller that leaves arguments out passes a bit mask naming
 * them. The helper turns those arguments into nulls and calls the four-argument interface method
 * on the given source, so implementations see only that one form.
 */
package app.activity2;

import app.activity.ActivityItem;
import app.activity.AggregationsFilterInput;
import app.pagination.CursorBasedPage;

import kotlinx.coroutines.flow.Flow;

public interface ActivityHistorySource {
    Flow<CursorBasedPage<ActivityItem>> getActivityHistory(AggregationsFilterInput filter, String type, String openBalance, Integer closedAmount);

    public static abstract class ActivityHistorySourceDefaults {
        // Each set bit of mask replaces the matching argument with its default, null.
        public static Flow<CursorBasedPage<ActivityItem>> getActivityHistory(ActivityHistorySource source, AggregationsFilterInput filter, String type, String lastOpenBalanceId, Integer takeClosedBalance, int mask, Object marker) {
            // A non-null marker signals a super call with defaults, which the helper refuses
            // rather than calling the method on the given source.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActivityHistory");
            }
            // Bit 1 maps to the first argument, bit 2 to the second, bit 4 to the third and bit 8
            // to the fourth; for example, mask 5 nulls filter and lastOpenBalanceId and passes
            // type and takeClosedBalance through.
            return source.getActivityHistory((mask & 1) != 0 ? null : filter, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : lastOpenBalanceId, (mask & 8) != 0 ? null : takeClosedBalance);
        }
    }
}

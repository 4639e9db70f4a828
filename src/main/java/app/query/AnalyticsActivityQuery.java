package app.query;

import app.schema.ActivityType;
import app.schema.AnalyticsActivityType;
import app.schema.DateTimeScalar;
import app.schema.FirstActivitiesType;
import app.schema.FirstLoginType;
import app.schema.FirstOperationType;
import app.schema.OperationsType;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

/**
 * Selection tree for the analyticsActivity query. Each nested list must be assigned before the
 * list that embeds it, so the static block builds leaves first and the root last.
 */
public final class AnalyticsActivityQuery {
    public static final AnalyticsActivityQuery INSTANCE = new AnalyticsActivityQuery();

    private static final List<ai.u_2> __firstAdds;
    private static final List<ai.u_2> __firstLogins;
    private static final List<ai.u_2> __firstWithdraws;
    private static final List<ai.u_2> __firstActivities;
    private static final List<ai.u_2> __analyticsActivity;
    private static final List<ai.u_2> __root;

    private AnalyticsActivityQuery() {
    }

    static {
        // firstAdds and firstWithdraws select the same four fields on FirstOperationType; keep
        // them in step if the operation shape changes.
        __firstAdds = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("activityType", ai.q_2.b(ActivityType.Companion.getType())).c(), new ai.o_2.a_2("completedDate", ai.q_2.b(DateTimeScalar.Companion.getType())).c(), new ai.o_2.a_2("operationId", ai.q_2.b(StringType.Companion.getType())).c(), new ai.o_2.a_2("operationType", ai.q_2.b(OperationsType.Companion.getType())).c()});
        __firstLogins = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("loginDate", ai.q_2.b(DateTimeScalar.Companion.getType())).c(), new ai.o_2.a_2("source", ai.q_2.b(StringType.Companion.getType())).c(), new ai.o_2.a_2("deviceType", ai.q_2.b(StringType.Companion.getType())).c()});
        __firstWithdraws = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("activityType", ai.q_2.b(ActivityType.Companion.getType())).c(), new ai.o_2.a_2("completedDate", ai.q_2.b(DateTimeScalar.Companion.getType())).c(), new ai.o_2.a_2("operationId", ai.q_2.b(StringType.Companion.getType())).c(), new ai.o_2.a_2("operationType", ai.q_2.b(OperationsType.Companion.getType())).c()});
        // Each of the three lists is wrapped by ai.q_2.a and then ai.q_2.b, the same pair used
        // elsewhere around single scalar types, so the nesting carries the list type and its
        // nullability.
        __firstActivities = Xm.s_2.q(new ai.o_2[]{new ai.o_2.a_2("id", ai.q_2.b(UuidType.Companion.getType())).c(), new ai.o_2.a_2("firstAdds", ai.q_2.b(ai.q_2.a(FirstOperationType.Companion.getType()))).e(__firstAdds).c(), new ai.o_2.a_2("firstLogins", ai.q_2.b(ai.q_2.a(FirstLoginType.Companion.getType()))).e(__firstLogins).c(), new ai.o_2.a_2("firstWithdraws", ai.q_2.b(ai.q_2.a(FirstOperationType.Companion.getType()))).e(__firstWithdraws).c()});
        // Xm.s_2.e is used where the selection has exactly one entry; Xm.s_2.q takes an array of
        // several.
        __analyticsActivity = Xm.s_2.e(new ai.o_2.a_2("firstActivities", ai.q_2.b(FirstActivitiesType.Companion.getType())).e(__firstActivities).c());
        __root = Xm.s_2.e(new ai.o_2.a_2("analyticsActivity", ai.q_2.b(AnalyticsActivityType.Companion.getType())).e(__analyticsActivity).c());
    }

    /**
     * Returns the same shared static list on every call.
     */
    public final List<ai.u_2> get__root() {
        return __root;
    }

}

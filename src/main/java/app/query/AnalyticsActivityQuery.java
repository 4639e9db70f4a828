/*
 * Builds, once at class initialization, the compiled selection tree for a query that reads
 * analyticsActivity, whose firstActivities object carries an id and three lists: first adds, first
 * logins and first withdraws. The static block builds the tree from the leaves upward, and each
 * inner list is passed to the outer field's selections call. get__root on the shared INSTANCE
 * returns the top list. Each field's outer type is wrapped in CompiledNotNullType, while the items
 * inside the three lists are not.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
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

public final class AnalyticsActivityQuery {
    /**
     * Single shared instance with a private constructor, so callers reach the tree through
     * INSTANCE.get__root().
     */
    public static final AnalyticsActivityQuery INSTANCE = new AnalyticsActivityQuery();

    /**
     * These blank finals must be assigned in the static block before any list that refers to them,
     * because Java rejects reading a blank final by simple name before it is definitely assigned.
     */
    private static final List<CompiledSelection> __firstAdds;
    private static final List<CompiledSelection> __firstLogins;
    private static final List<CompiledSelection> __firstWithdraws;
    private static final List<CompiledSelection> __firstActivities;
    private static final List<CompiledSelection> __analyticsActivity;
    public static final List<CompiledSelection> __root;

    private AnalyticsActivityQuery() {
    }

    static {
        // firstAdds and firstWithdraws select the same four fields in the same order but are built
        // as separate lists, so a field added to one does not appear in the other.
        __firstAdds = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("activityType", new CompiledNotNullType(ActivityType.Companion.getType())).build(), new CompiledField.Builder("completedDate", new CompiledNotNullType(DateTimeScalar.Companion.getType())).build(), new CompiledField.Builder("operationId", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("operationType", new CompiledNotNullType(OperationsType.Companion.getType())).build()});
        // Login entries select a date plus source and deviceType as plain strings and share no
        // fields with the operation entries.
        __firstLogins = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("loginDate", new CompiledNotNullType(DateTimeScalar.Companion.getType())).build(), new CompiledField.Builder("source", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("deviceType", new CompiledNotNullType(StringType.Companion.getType())).build()});
        __firstWithdraws = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("activityType", new CompiledNotNullType(ActivityType.Companion.getType())).build(), new CompiledField.Builder("completedDate", new CompiledNotNullType(DateTimeScalar.Companion.getType())).build(), new CompiledField.Builder("operationId", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("operationType", new CompiledNotNullType(OperationsType.Companion.getType())).build()});
        // Each of the three lists is wrapped by CompiledListType and then CompiledNotNullType, the same pair used
        // elsewhere around single scalar types, so the nesting carries the list type and its
        // nullability.
        __firstActivities = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("firstAdds", new CompiledNotNullType(new CompiledListType(FirstOperationType.Companion.getType()))).selections(__firstAdds).build(), new CompiledField.Builder("firstLogins", new CompiledNotNullType(new CompiledListType(FirstLoginType.Companion.getType()))).selections(__firstLogins).build(), new CompiledField.Builder("firstWithdraws", new CompiledNotNullType(new CompiledListType(FirstOperationType.Companion.getType()))).selections(__firstWithdraws).build()});
        // listOf(T) is used where the selection has exactly one entry; listOf(T...) takes an array of
        // several.
        __analyticsActivity = CollectionsKt.listOf(new CompiledField.Builder("firstActivities", new CompiledNotNullType(FirstActivitiesType.Companion.getType())).selections(__firstActivities).build());
        // No arguments call appears anywhere in this tree, so the query binds no variables and the
        // caller supplies none.
        __root = CollectionsKt.listOf(new CompiledField.Builder("analyticsActivity", new CompiledNotNullType(AnalyticsActivityType.Companion.getType())).selections(__analyticsActivity).build());
    }

    /**
     * Returns the same list object on every call; it is built once and never rebuilt.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }

}

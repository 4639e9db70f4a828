/*
 * Describes, as a static tree of Apollo compiled selections, the fields the activity query asks
 * for: a non-null getActivity cursor that takes four variables, its paging fields, and each edge's
 * node, whose fields come from the shared TransactionFields selections. The lists are built leaf
 * first (node, then edges, then the cursor's fields, then the root) so that each static
 * initializer uses only lists already assigned above it. The finished tree is exposed through
 * INSTANCE.get__root().
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.TransactionFields;
import kotlin.collections.CollectionsKt;
import app.schema.AggregationsActivityCursor;
import app.schema.AggregationsActivityEdge;
import app.schema.AggregationsActivityItem;
import app.schema.IntType;
import app.schema.StringType;

import java.util.List;

public final class ActivityQuery {
  public static final ActivityQuery INSTANCE = new ActivityQuery();

  /**
   * __typename is selected next to the fragment so that each node's concrete type is known. The
   * fragment's fields apply only when that type is Aggregations__ActivityItem, its one listed
   * possible type.
   */
  private static final List<CompiledSelection> __node = CollectionsKt.listOf(new CompiledSelection[] {
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledFragment.Builder("Aggregations__ActivityItem", CollectionsKt.listOf("Aggregations__ActivityItem")).selections(TransactionFields.INSTANCE.get__root()).build()
  });

  private static final List<CompiledSelection> __edges = CollectionsKt.listOf(new CompiledField.Builder("node", AggregationsActivityItem.Companion.getType()).selections(__node).build());

  private static final List<CompiledSelection> __getActivity = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("edges", new CompiledListType(AggregationsActivityEdge.Companion.getType())).selections(__edges).build(),
      new CompiledField.Builder("startCursor", StringType.Companion.getType()).build(),
      new CompiledField.Builder("endCursor", StringType.Companion.getType()).build(),
      new CompiledField.Builder("currentPage", IntType.Companion.getType()).build()
  });

  /**
   * All four arguments are variables, so their values are read by name from the operation's
   * variables when the field is resolved. These names must match the variable names the operation
   * declares.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("getActivity", new CompiledNotNullType(AggregationsActivityCursor.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[] {
      new CompiledArgument.Builder("after", new CompiledVariable("after")).build(),
      new CompiledArgument.Builder("before", new CompiledVariable("before")).build(),
      new CompiledArgument.Builder("filter", new CompiledVariable("filter")).build(),
      new CompiledArgument.Builder("perPage", new CompiledVariable("perPage")).build()
  })).selections(__getActivity).build());

  private ActivityQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

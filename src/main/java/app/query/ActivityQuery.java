package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.TransactionFields;
import kotlin.collections.CollectionsKt;
import app.schema.AggregationsActivityCursor;
import app.schema.AggregationsActivityEdge;
import app.schema.AggregationsActivityItem;
import app.schema.IntType;
import app.schema.StringType;

import java.util.List;

/**
 * Holds the selection tree for one page of the activity list, with cursors for moving between
 * pages.
 */
public final class ActivityQuery {
  public static final ActivityQuery INSTANCE = new ActivityQuery();

  /**
   * Shared transaction fields apply only when the node's type name is
   * "Aggregations__ActivityItem".
   */
  private static final List<u_2> __node = CollectionsKt.listOf(new u_2[] {
      new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(),
      new p_2.a_2("Aggregations__ActivityItem", CollectionsKt.listOf("Aggregations__ActivityItem")).b(TransactionFields.INSTANCE.get__root()).a()
  });

  private static final List<u_2> __edges = CollectionsKt.listOf(new o_2.a_2("node", AggregationsActivityItem.Companion.getType()).e(__node).c());

  /**
   * "startCursor" and "endCursor" are what later "before" and "after" arguments are built from.
   * "currentPage" gives the page position.
   */
  private static final List<u_2> __getActivity = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("edges", q_2.a(AggregationsActivityEdge.Companion.getType())).e(__edges).c(),
      new o_2.a_2("startCursor", StringType.Companion.getType()).c(),
      new o_2.a_2("endCursor", StringType.Companion.getType()).c(),
      new o_2.a_2("currentPage", IntType.Companion.getType()).c()
  });

  /**
   * All four arguments come from entries of the same names: after, before, filter and perPage.
   */
  private static final List<u_2> __root = CollectionsKt.listOf(new o_2.a_2("getActivity", q_2.b(AggregationsActivityCursor.Companion.getType())).b(CollectionsKt.listOf(new m_2[] {
      new m_2.a_2("after", new w_2("after")).a(),
      new m_2.a_2("before", new w_2("before")).a(),
      new m_2.a_2("filter", new w_2("filter")).a(),
      new m_2.a_2("perPage", new w_2("perPage")).a()
  })).e(__getActivity).c());

  private ActivityQuery() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}

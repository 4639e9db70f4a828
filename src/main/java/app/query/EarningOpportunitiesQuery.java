/*
 * Describes, for Apollo, the selection shape of the paginated earning-opportunities query. The
 * root field takes the filter, limit and page variables and yields a non-null edge object holding
 * a data list and a pagination block. Each data element selects __typename plus a fragment whose
 * fields come from ProviderFields, and the pagination block selects page counters. The private
 * lists are declared above __root because static fields initialize top to bottom, so each nested
 * list already exists when the list that embeds it is built.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.ProviderFields;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.EarningOpportunityPaginationType;
import app.schema.EarningOpportunityType;
import app.schema.EarningOpportunityEdgeType;
import app.schema.IntType;
import app.schema.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EarningOpportunitiesQuery {
  public static final EarningOpportunitiesQuery INSTANCE = new EarningOpportunitiesQuery();

  /**
   * __typename is selected next to the fragment so each element's concrete type can be matched
   * against the fragment's type condition, Catalogs__EarningOpportunity. The fragment's fields are
   * read from ProviderFields when this class initializes.
   */
  private static final List<CompiledSelection> __data = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Catalogs__EarningOpportunity", CollectionsKt.listOf("Catalogs__EarningOpportunity")).selections(ProviderFields.INSTANCE.get__root()).build());

  /**
   * currentPage, perPage, totalCount and totalPages are non-null, while prevPage and nextPage are
   * plain IntType and may be null.
   */
  private static final List<CompiledSelection> __pagination = CollectionsKt.listOf(new CompiledField.Builder("currentPage", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("perPage", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("totalCount", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("totalPages", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("prevPage", IntType.Companion.getType()).build(), new CompiledField.Builder("nextPage", IntType.Companion.getType()).build());

  /**
   * data is a non-null list of non-null items, so neither the list nor any element may be null;
   * pagination is non-null as well.
   */
  private static final List<CompiledSelection> __myPaginatedEarningOpportunities = CollectionsKt.listOf(new CompiledField.Builder("data", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(EarningOpportunityType.Companion.getType())))).selections(__data).build(), new CompiledField.Builder("pagination", new CompiledNotNullType(EarningOpportunityPaginationType.Companion.getType())).selections(__pagination).build());

  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("myPaginatedEarningOpportunities", new CompiledNotNullType(EarningOpportunityEdgeType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("filter", new CompiledVariable("filter")).build(), new CompiledArgument.Builder("limit", new CompiledVariable("limit")).build(), new CompiledArgument.Builder("page", new CompiledVariable("page"))
      .build())).selections(__myPaginatedEarningOpportunities).build());

  private EarningOpportunitiesQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

package app.query;

import app.graphql.fields.ProviderFields;
import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.FieldTypes;
import app.graphql.runtime.InlineFragment;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Variable;
import app.schema.EarningOpportunityPaginationType;
import app.schema.EarningOpportunityType;
import app.schema.EarningOpportunityEdgeType;
import app.schema.IntType;
import app.schema.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Selection tree for one page of the current user's earning opportunities, together with its
 * pagination metadata.
 */
public final class EarningOpportunitiesQuery {
  public static final EarningOpportunitiesQuery INSTANCE = new EarningOpportunitiesQuery();

  /**
   * Each item in data is matched on __typename, and only Catalogs__EarningOpportunity objects
   * receive the ProviderFields selections.
   */
  private static final List<Selection> __data = CollectionsKt.listOf(new Field.FieldBuilder("__typename", FieldTypes.notNull(StringType.Companion.getType())).build(), new InlineFragment.InlineFragmentBuilder("Catalogs__EarningOpportunity", CollectionsKt.listOf("Catalogs__EarningOpportunity")).selections(ProviderFields.INSTANCE.get__root()).build());

  /**
   * The first four counters are non-null. prevPage and nextPage are nullable, so a page at either
   * end of the range can come back without a neighbour.
   */
  private static final List<Selection> __pagination = CollectionsKt.listOf(new Field.FieldBuilder("currentPage", FieldTypes.notNull(IntType.Companion.getType())).build(), new Field.FieldBuilder("perPage", FieldTypes.notNull(IntType.Companion.getType())).build(), new Field.FieldBuilder("totalCount", FieldTypes.notNull(IntType.Companion.getType())).build(), new Field.FieldBuilder("totalPages", FieldTypes.notNull(IntType.Companion.getType())).build(), new Field.FieldBuilder("prevPage", IntType.Companion.getType()).build(), new Field.FieldBuilder("nextPage", IntType.Companion.getType()).build());

  /**
   * data is a non-null list of non-null items, so an empty page comes back as an empty list and
   * never as null.
   */
  private static final List<Selection> __myPaginatedEarningOpportunities = CollectionsKt.listOf(new Field.FieldBuilder("data", FieldTypes.notNull(FieldTypes.list(FieldTypes.notNull(EarningOpportunityType.Companion.getType())))).selections(__data).build(), new Field.FieldBuilder("pagination", FieldTypes.notNull(EarningOpportunityPaginationType.Companion.getType())).selections(__pagination).build());

  /**
   * Filter, limit and page all come from variables, so the page size is set by the caller and
   * nothing is fixed here.
   */
  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("myPaginatedEarningOpportunities", FieldTypes.notNull(EarningOpportunityEdgeType.Companion.getType())).arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("filter", new Variable("filter")).build(), new Argument.ArgumentBuilder("limit", new Variable("limit")).build(), new Argument.ArgumentBuilder("page", new Variable("page"))
      .build())).selections(__myPaginatedEarningOpportunities).build());

  private EarningOpportunitiesQuery() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}

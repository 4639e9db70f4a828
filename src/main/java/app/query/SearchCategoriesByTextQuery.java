/*
 * Describes, for Apollo, the text search over categories: searchCategoriesByText is returned under
 * the alias categories. Each element is selected through the PaymentMethods__Category fragment
 * from CatalogItemSelections, which gives results the same shape as the listing query.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.CatalogItemSelections;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.CategoryType;
import app.schema.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SearchCategoriesByTextQuery {
  public static final SearchCategoriesByTextQuery INSTANCE = new SearchCategoriesByTextQuery();

  /**
   * __typename plus the fragment, whose fields are read from CatalogItemSelections during static
   * initialization.
   */
  private static final List<CompiledSelection> __searchCategoriesByText = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category")).selections(CatalogItemSelections.INSTANCE.get__root()).build());

  /**
   * Only limit is a literal, fixed at 100. lang, operationType, restrictions, startAt, text and
   * unlisted come from variables of the same names. The result list and its elements are nullable.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("searchCategoriesByText", new CompiledListType(CategoryType.Companion.getType())).alias("categories").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("lang", new CompiledVariable("lang")).build(), new CompiledArgument.Builder("limit", 100).build(), new CompiledArgument.Builder("operationType", new CompiledVariable("operationType"))
      .build(), new CompiledArgument.Builder("restrictions", new CompiledVariable("restrictions")).build(), new CompiledArgument.Builder("startAt", new CompiledVariable("startAt")).build(), new CompiledArgument.Builder("text", new CompiledVariable("text")).build(), new CompiledArgument.Builder("unlisted", new CompiledVariable("unlisted"))
      .build())).selections(__searchCategoriesByText).build());

  private SearchCategoriesByTextQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

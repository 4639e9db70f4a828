/*
 * Describes, for Apollo, a category listing query whose root field paymentMethodCategories is
 * returned under the alias categories. Each element is selected through the
 * PaymentMethods__Category fragment built from CatalogItemSelections.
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

public final class PaymentMethodCategoriesQuery2 {
  public static final PaymentMethodCategoriesQuery2 INSTANCE = new PaymentMethodCategoriesQuery2();

  /**
   * This is the same __typename-plus-fragment shape the batch and search queries use, so all three
   * return elements of the same form.
   */
  private static final List<CompiledSelection> __paymentMethodCategories = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category")).selections(CatalogItemSelections.INSTANCE.get__root()).build());

  /**
   * Three arguments are fixed literals (depth 1, enabled true, limit 10000), and the other five
   * come from variables. The start argument is fed from the categoryId variable. Because of the
   * alias, the list appears as categories in the response, not as paymentMethodCategories.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("paymentMethodCategories", new CompiledListType(CategoryType.Companion.getType())).alias("categories").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("depth", 1).build(), new CompiledArgument.Builder("enabled", true).build(), new CompiledArgument.Builder("limit", 10000).build(), new CompiledArgument.Builder("operationType", new CompiledVariable("operationType")
      ).build(), new CompiledArgument.Builder("orderBy", new CompiledVariable("orderBy")).build(), new CompiledArgument.Builder("restrictions", new CompiledVariable("restrictions")).build(), new CompiledArgument.Builder("start", new CompiledVariable("categoryId")
      ).build(), new CompiledArgument.Builder("unlisted", new CompiledVariable("unlisted")).build())).selections(__paymentMethodCategories).build());

  private PaymentMethodCategoriesQuery2() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

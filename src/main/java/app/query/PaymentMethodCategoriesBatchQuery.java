/*
 * Describes, for Apollo, the batched category lookup: the paymentMethodCategoriesBatch root field
 * takes the ids variable and returns a list of categories. Each category is selected through a
 * PaymentMethods__Category fragment whose fields come from CatalogItemSelections.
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

public final class PaymentMethodCategoriesBatchQuery {
  public static final PaymentMethodCategoriesBatchQuery INSTANCE = new PaymentMethodCategoriesBatchQuery();

  /**
   * __typename sits next to the fragment so each list element's concrete type can be checked
   * against the fragment's condition. CatalogItemSelections is initialized when this field's
   * initializer first calls it.
   */
  private static final List<CompiledSelection> __paymentMethodCategoriesBatch = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category")).selections(CatalogItemSelections.INSTANCE.get__root()).build());

  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("paymentMethodCategoriesBatch", new CompiledListType(CategoryType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("ids", new CompiledVariable("ids"))
      .build())).selections(__paymentMethodCategoriesBatch).build());

  private PaymentMethodCategoriesBatchQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

/*
 * Describes, for Apollo, the single-category query: paymentMethodCategory is looked up by the
 * paymentMethodCategoryId variable and selected through the PaymentMethods__Category fragment
 * built from CatalogItemSelections.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.CatalogItemSelections;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.CategoryType;
import app.schema.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PaymentMethodCategoryQuery3 {
  public static final PaymentMethodCategoryQuery3 INSTANCE = new PaymentMethodCategoryQuery3();

  /**
   * __typename accompanies the fragment so the returned object's type can be matched to
   * PaymentMethods__Category.
   */
  private static final List<CompiledSelection> __paymentMethodCategory = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category")).selections(CatalogItemSelections.INSTANCE.get__root()).build());

  /**
   * The root field's type is not wrapped in CompiledNotNullType, so the category may be null. The
   * argument is named id, while the variable feeding it is paymentMethodCategoryId.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("paymentMethodCategory", CategoryType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("paymentMethodCategoryId"))
      .build())).selections(__paymentMethodCategory).build());

  private PaymentMethodCategoryQuery3() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

package app.query;

import app.graphql.fields.CatalogItemSelections;
import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.FieldTypes;
import app.graphql.runtime.InlineFragment;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Variable;
import app.schema.CategoryType;
import app.schema.StringType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Selection tree for a single category, looked up by id.
 */
public final class PaymentMethodCategoryQuery3 {
  public static final PaymentMethodCategoryQuery3 INSTANCE = new PaymentMethodCategoryQuery3();

  private static final List<Selection> __paymentMethodCategory = CollectionsKt.listOf(new Field.FieldBuilder("__typename", FieldTypes.notNull(StringType.Companion.getType())).build(), new InlineFragment.InlineFragmentBuilder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category")).selections(CatalogItemSelections.INSTANCE.get__root()).build());

  /**
   * The argument is named "id", but its value comes from the variable "paymentMethodCategoryId".
   * The result type is nullable.
   */
  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("paymentMethodCategory", CategoryType.Companion.getType()).arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("id", new Variable("paymentMethodCategoryId"))
      .build())).selections(__paymentMethodCategory).build());

  private PaymentMethodCategoryQuery3() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}

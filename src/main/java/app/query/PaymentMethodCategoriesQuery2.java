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
 * Selection tree for the paymentMethodCategories field. The list is built once when the class
 * loads and every caller gets that same instance back.
 */
public final class PaymentMethodCategoriesQuery2 {
  public static final PaymentMethodCategoriesQuery2 INSTANCE = new PaymentMethodCategoriesQuery2();

  /**
   * __typename is requested beside the inline fragment so the response can be matched to
   * PaymentMethods__Category; fields from CatalogItemSelections arrive only for objects of that
   * type.
   */
  private static final List<Selection> __paymentMethodCategories = CollectionsKt.listOf(new Field.FieldBuilder("__typename", FieldTypes.notNull(StringType.Companion.getType())).build(), new InlineFragment.InlineFragmentBuilder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category")).selections(CatalogItemSelections.INSTANCE.get__root()).build());

  /**
   * Depth 1, enabled true and limit 10000 are fixed literals, so callers cannot change them. Every
   * other argument is bound to a variable, and "start" takes the "categoryId" variable, so the two
   * names differ. The alias "categories" is the key the result comes back under.
   */
  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("paymentMethodCategories", FieldTypes.list(CategoryType.Companion.getType())).alias("categories").arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("depth", 1).build(), new Argument.ArgumentBuilder("enabled", true).build(), new Argument.ArgumentBuilder("limit", 10000).build(), new Argument.ArgumentBuilder("operationType", new Variable("operationType")
      ).build(), new Argument.ArgumentBuilder("orderBy", new Variable("orderBy")).build(), new Argument.ArgumentBuilder("restrictions", new Variable("restrictions")).build(), new Argument.ArgumentBuilder("start", new Variable("categoryId")
      ).build(), new Argument.ArgumentBuilder("unlisted", new Variable("unlisted")).build())).selections(__paymentMethodCategories).build());

  private PaymentMethodCategoriesQuery2() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}

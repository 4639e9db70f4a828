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
 * Selection tree that fetches several categories in one request, given a list of ids.
 */
public final class PaymentMethodCategoriesBatchQuery {
  public static final PaymentMethodCategoriesBatchQuery INSTANCE = new PaymentMethodCategoriesBatchQuery();

  /**
   * Same fragment shape as the single-category queries, so all of them return
   * CatalogItemSelections fields.
   */
  private static final List<Selection> __paymentMethodCategoriesBatch = CollectionsKt.listOf(new Field.FieldBuilder("__typename", FieldTypes.notNull(StringType.Companion.getType())).build(), new InlineFragment.InlineFragmentBuilder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category")).selections(CatalogItemSelections.INSTANCE.get__root()).build());

  /**
   * The result has no alias and comes back under paymentMethodCategoriesBatch. The list type is
   * nullable.
   */
  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("paymentMethodCategoriesBatch", FieldTypes.list(CategoryType.Companion.getType())).arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("ids", new Variable("ids"))
      .build())).selections(__paymentMethodCategoriesBatch).build());

  private PaymentMethodCategoriesBatchQuery() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}

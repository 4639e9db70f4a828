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
 * Selection tree for a text search over categories. Results come back under the alias
 * "categories", the same key PaymentMethodCategoriesQuery2 uses.
 */
public final class SearchCategoriesByTextQuery {
  public static final SearchCategoriesByTextQuery INSTANCE = new SearchCategoriesByTextQuery();

  /**
   * The inline fragment applies CatalogItemSelections only when __typename is
   * PaymentMethods__Category.
   */
  private static final List<Selection> __searchCategoriesByText = CollectionsKt.listOf(new Field.FieldBuilder("__typename", FieldTypes.notNull(StringType.Companion.getType())).build(), new InlineFragment.InlineFragmentBuilder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category")).selections(CatalogItemSelections.INSTANCE.get__root()).build());

  /**
   * limit is fixed at 100 and is the only argument not taken from a variable. The others (lang,
   * operationType, restrictions, startAt, text, unlisted) are each bound to a variable of the same
   * name.
   */
  private static final List<Selection> __root = CollectionsKt.listOf(new Field.FieldBuilder("searchCategoriesByText", FieldTypes.list(CategoryType.Companion.getType())).alias("categories").arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder("lang", new Variable("lang")).build(), new Argument.ArgumentBuilder("limit", 100).build(), new Argument.ArgumentBuilder("operationType", new Variable("operationType"))
      .build(), new Argument.ArgumentBuilder("restrictions", new Variable("restrictions")).build(), new Argument.ArgumentBuilder("startAt", new Variable("startAt")).build(), new Argument.ArgumentBuilder("text", new Variable("text")).build(), new Argument.ArgumentBuilder("unlisted", new Variable("unlisted"))
      .build())).selections(__searchCategoriesByText).build());

  private SearchCategoriesByTextQuery() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}

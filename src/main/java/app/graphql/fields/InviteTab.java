/*
 * Builds a three-level Apollo selection set. The root object selects id, alias, data, a non-null
 * third-party flag and a version; the version selects its id, schema and category; the category
 * selects id and translation tag. Only get__root exposes the result, since all three lists are
 * private.
 */
package app.graphql.fields;


import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.JsonType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.StringType;
import app.schema.UuidType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class InviteTab {
  public static final InviteTab INSTANCE = new InviteTab();

  private static final List<CompiledSelection> __root;

  private static final List<CompiledSelection> __version;

  private static final List<CompiledSelection> __category;

  static {
    __category = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("translationTag", StringType.Companion.getType())
      .build()});
    __version = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("schema", JsonType.Companion.getType())
      .build(), new CompiledField.Builder("category", CategoryType.Companion.getType())
      .selections(__category)
      .build()});
    __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()))
      .build(), new CompiledField.Builder("alias", StringType.Companion.getType())
      .build(), new CompiledField.Builder("data", JsonType.Companion.getType())
      .build(), new CompiledField.Builder("isThirdPartyInstance", new CompiledNotNullType(BooleanType.Companion.getType()))
      .build(), new CompiledField.Builder("version", PaymentMethodsVersionSchema.Companion.getType())
      .selections(__version)
      .build()});
  }

  private InviteTab() {
  }

  /**
   * Returns the shared root list; the nested version and category selections are reached only
   * through its entries.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

/*
 * Holds the Apollo selection set for a currency. Id, name, translation tag and precision are
 * wrapped as non-null, while symbol alone may be null. The list is built once during class
 * initialisation and reused by other selection sets that embed currency data through get__root.
 */
package app.graphql.fields;


import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.IntType;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CurrencyFields {
  public static final CurrencyFields INSTANCE = new CurrencyFields();

  public static final List<CompiledSelection> __root;

  static {
    __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("symbol", StringType.Companion.getType())
      .build(), new CompiledField.Builder("translationTag", new CompiledNotNullType(StringType.Companion.getType()))
      .build(), new CompiledField.Builder("precision", new CompiledNotNullType(IntType.Companion.getType()))
      .build()});
  }

  private CurrencyFields() {
  }

  /**
   * Returns the same shared list on every call, not a copy.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

/*
 * Describes, as an Apollo compiled selection set, the two fields read for a conversion: a nullable
 * big-number rate and a nullable rate direction. The list is built once at class load and shared
 * through INSTANCE.
 */
package app.graphql.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.BigNumberType;
import app.schema.RateDirection;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ConversionFields {
  public static final ConversionFields INSTANCE = new ConversionFields();

  public static final List<CompiledSelection> __root;

  static {
    __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("rate", BigNumberType.Companion.getType())
      .build(), new CompiledField.Builder("direction", RateDirection.Companion.getType())
      .build()});
  }

  private ConversionFields() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

/*
 * Lists the four big-number fields of an exchange rate as an Apollo selection set. None of them is
 * wrapped as non-null, so a response may leave any of them null. The list is built once at class
 * load and exposed both as a static field and through INSTANCE.
 */
package app.graphql.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import app.schema.BigNumberType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ExchangeRateFields {
  public static final ExchangeRateFields INSTANCE = new ExchangeRateFields();

  public static final List<CompiledSelection> __root;

  static {
    __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("netRate", BigNumberType.Companion.getType())
      .build(), new CompiledField.Builder("fundsToReceive", BigNumberType.Companion.getType())
      .build(), new CompiledField.Builder("fundsToSend", BigNumberType.Companion.getType())
      .build(), new CompiledField.Builder("bonusPercentage", BigNumberType.Companion.getType())
      .build()});
  }

  private ExchangeRateFields() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

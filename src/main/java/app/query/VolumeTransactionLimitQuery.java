/*
 * Describes a query with one root field, volumeTransactionUserLimit, whose walletCurrency argument
 * comes from a variable and whose nullable big-number result is read directly as a scalar.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import app.schema.BigNumberType;

import java.util.List;

public final class VolumeTransactionLimitQuery {
  public static final VolumeTransactionLimitQuery INSTANCE = new VolumeTransactionLimitQuery();

  /**
   * Because the result is a scalar, the field has no sub-selections, so this file needs no nested
   * lists.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("volumeTransactionUserLimit", BigNumberType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("walletCurrency", new CompiledVariable("walletCurrency")).build())).build());

  private VolumeTransactionLimitQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

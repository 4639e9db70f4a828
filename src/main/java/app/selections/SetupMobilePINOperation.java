/*
 * Describes the "setupMobilePIN" root field: one "pin" argument bound to the variable "pin", and a
 * String leaf result with no sub-selection. The singleton INSTANCE exists only to expose that list
 * through get__root.
 */
package app.selections;

import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SetupMobilePINOperation {
  public static final SetupMobilePINOperation INSTANCE = new SetupMobilePINOperation();

  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("setupMobilePIN", StringType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("pin", new CompiledVariable("pin")).build())).build());

  public static final int $stable;

  private SetupMobilePINOperation() {
  }

  /**
   * Returns the static list, not a copy, so callers share it and must leave it unchanged.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    $stable = 8;
  }
}

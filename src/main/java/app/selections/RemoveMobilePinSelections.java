/*
 * Defines the selection for the removeMobilePIN field, written with that capitalization in the
 * query. It takes no arguments, has no sub-selections, and its Boolean result may be null.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.BooleanType;

import java.util.List;

public final class RemoveMobilePinSelections {
  public static final RemoveMobilePinSelections INSTANCE = new RemoveMobilePinSelections();

  // o_2.a_2(name, type).c() builds a field.
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("removeMobilePIN", BooleanType.Companion.getType()).build()
  );

  public static final int $stable = 8;

  private RemoveMobilePinSelections() {
  }

  /**
   * Returns the same static list on each call.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

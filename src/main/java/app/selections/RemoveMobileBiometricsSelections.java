/*
 * Defines the selection for removeMobileBiometrics, a field with no arguments or sub-selections
 * whose Boolean result may be null, since its type is not wrapped in CompiledNotNullType.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.BooleanType;

import java.util.List;

public final class RemoveMobileBiometricsSelections {
  public static final RemoveMobileBiometricsSelections INSTANCE = new RemoveMobileBiometricsSelections();

  // o_2.a_2(name, type).c() builds a field.
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("removeMobileBiometrics", BooleanType.Companion.getType()).build()
  );

  private RemoveMobileBiometricsSelections() {
  }

  /**
   * Returns the static __root list.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

/*
 * Defines the selection for logout, a field with no arguments and no sub-selections whose Boolean
 * result is not wrapped in CompiledNotNullType and so may be null.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.BooleanType;

import java.util.List;

public final class LogoutSelections {
  public static final LogoutSelections INSTANCE = new LogoutSelections();

  // o_2.a_2(name, type).c() builds a field.
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("logout", BooleanType.Companion.getType()).build()
  );

  public static final int $stable = 8;

  private LogoutSelections() {
  }

  /**
   * Returns the shared __root list.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

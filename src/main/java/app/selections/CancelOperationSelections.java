/*
 * Defines the selection for cancelOperation, with three arguments, cancelationCode,
 * cancelationMessage and id, each bound to a same-named variable. The result is typed by
 * OperationsStatus, with no sub-selections and no CompiledNotNullType wrapper, so it may come back
 * null.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.OperationsStatus;

import java.util.List;

public final class CancelOperationSelections {
  public static final CancelOperationSelections INSTANCE = new CancelOperationSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()).
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("cancelOperation", OperationsStatus.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("cancelationCode", new CompiledVariable("cancelationCode")).build(), new CompiledArgument.Builder("cancelationMessage", new CompiledVariable("cancelationMessage")).build(), new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).build()
  );

  private CancelOperationSelections() {
  }

  /**
   * Returns the __root list built once at class load; every call gets that same object.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

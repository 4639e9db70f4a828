/*
 * Describes the "confirmOperation" root field, with "id" and "mfaCode" arguments taken from
 * variables of the same names. Its OperationsStatus result has no fields selected under it.
 * INSTANCE exposes the shared list through get__root.
 */
package app.selections;

import app.schema.OperationsStatus;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConfirmOperation {
  public static final ConfirmOperation INSTANCE = new ConfirmOperation();

  /**
   * ConfirmOperationWithMessage describes this same root field too, but sends a confirmation
   * message in place of the code.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("confirmOperation", OperationsStatus.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build())).build());

  private ConfirmOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

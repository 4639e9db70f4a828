/*
 * Describes a second shape of the "confirmOperation" root field. It passes "confirmationMessage"
 * and "id" from variables of the same names and reads back an OperationsStatus leaf.
 */
package app.selections;

import app.schema.OperationsStatus;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConfirmOperationWithMessage {
  public static final ConfirmOperationWithMessage INSTANCE = new ConfirmOperationWithMessage();

  /**
   * Only the arguments differ from ConfirmOperation: no "mfaCode" is sent here, while the field
   * name and result type stay the same.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("confirmOperation", OperationsStatus.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("confirmationMessage", new CompiledVariable("confirmationMessage")).build(), new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).build());

  private ConfirmOperationWithMessage() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

/*
 * Describes the "confirmPurchase" root field, which returns a Boolean leaf and takes an "id" and
 * an "mfaCode" argument. INSTANCE returns the shared list from get__root.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConfirmPurchaseOperation {
  public static final ConfirmPurchaseOperation INSTANCE = new ConfirmPurchaseOperation();

  /**
   * The "id" argument is filled from the variable "confirmPurchaseId", while "mfaCode" reads a
   * variable of its own name.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("confirmPurchase", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("confirmPurchaseId")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build())).build());

  private ConfirmPurchaseOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

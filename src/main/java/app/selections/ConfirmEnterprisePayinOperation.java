/*
 * Describes the "confirmEnterprisePayin" root field, which returns a Boolean leaf and takes an
 * "id" and an "mfaCode" argument. get__root on INSTANCE returns the shared list.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConfirmEnterprisePayinOperation {
  public static final ConfirmEnterprisePayinOperation INSTANCE = new ConfirmEnterprisePayinOperation();

  /**
   * The "id" argument takes its value from the variable "confirmEnterprisePayinId", not from one
   * called "id". A rename on either side must keep this pairing.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("confirmEnterprisePayin", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("confirmEnterprisePayinId")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build())).build());

  private ConfirmEnterprisePayinOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

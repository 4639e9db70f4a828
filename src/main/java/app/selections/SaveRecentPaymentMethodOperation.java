/*
 * Describes the "saveRecentPaymentMethod" root field, a Boolean leaf with one argument. INSTANCE
 * returns the shared list through get__root.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SaveRecentPaymentMethodOperation {
  public static final SaveRecentPaymentMethodOperation INSTANCE = new SaveRecentPaymentMethodOperation();

  /**
   * The argument is named "paymentMethod" but its value comes from the variable "paymentMethodId",
   * so renaming one does not rename the other.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("saveRecentPaymentMethod", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("paymentMethod", new CompiledVariable("paymentMethodId")).build())).build());

  private SaveRecentPaymentMethodOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

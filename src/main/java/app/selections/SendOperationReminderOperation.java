/*
 * Describes the "sendOperationReminder" root field, which takes one "id" argument from the
 * variable "id" and returns a Boolean leaf with nothing selected under it. The private constructor
 * leaves INSTANCE as the only object, and get__root on it returns the same static list each time.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SendOperationReminderOperation {
  public static final SendOperationReminderOperation INSTANCE = new SendOperationReminderOperation();

  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("sendOperationReminder", BooleanType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).build());

  private SendOperationReminderOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

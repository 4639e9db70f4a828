/*
 * Describes the "sendLeanplumDeviceId" root field, which takes "deviceId" and "userId" and returns
 * a Boolean leaf with no sub-selection. The static block builds the argument list first and then
 * the root field that uses it. get__root on the singleton INSTANCE returns that one shared list.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SendLeanplumDeviceIdOperation {
  public static final SendLeanplumDeviceIdOperation INSTANCE = new SendLeanplumDeviceIdOperation();

  public static final List<CompiledSelection> __root;

  static {
    // Both arguments are listed in name order and read variables of the same names.
    List<CompiledArgument> listOf = CollectionsKt.listOf(new CompiledArgument.Builder("deviceId", new CompiledVariable("deviceId")).build(), new CompiledArgument.Builder("userId", new CompiledVariable("userId")).build());
    __root = CollectionsKt.listOf(new CompiledField.Builder("sendLeanplumDeviceId", BooleanType.Companion.getType()).arguments(listOf).build());
  }

  private SendLeanplumDeviceIdOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  public static final int $stable = 8;
}

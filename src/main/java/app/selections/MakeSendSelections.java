/*
 * Builds the selection for makeSend. The root field passes seven arguments, amount, captcha,
 * concept, currency, email, idMethod and mfaCode, each from a same-named variable, and asks for
 * the non-null id and hash of the result. The root result itself is not wrapped in
 * CompiledNotNullType and may be null.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.OperationsSend;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

public final class MakeSendSelections {
  public static final MakeSendSelections INSTANCE = new MakeSendSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections; CompiledNotNullType makes a type non-null.
  private static final List<CompiledSelection> __makeSend = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("hash", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  /**
   * Must follow __makeSend, since static fields initialize top to bottom and selections() would
   * otherwise receive null. The field takes the same arguments as requestSend plus captcha and
   * mfaCode.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("makeSend", OperationsSend.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("amount", new CompiledVariable("amount")).build(), new CompiledArgument.Builder("captcha", new CompiledVariable("captcha")).build(), new CompiledArgument.Builder("concept", new CompiledVariable("concept")).build(), new CompiledArgument.Builder("currency", new CompiledVariable("currency")).build(), new CompiledArgument.Builder("email", new CompiledVariable("email")).build(), new CompiledArgument.Builder("idMethod", new CompiledVariable("idMethod")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build())).selections(__makeSend).build()
  );

  private MakeSendSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

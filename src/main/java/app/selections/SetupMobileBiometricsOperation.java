/*
 * Describes the "setupMobileBiometrics" root field, whose one argument "biometricsSecret" comes
 * from the variable of that name and whose result is a String leaf. INSTANCE holds no state of its
 * own, and get__root returns the shared static list that every caller sees.
 */
package app.selections;

import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SetupMobileBiometricsOperation {
  public static final SetupMobileBiometricsOperation INSTANCE = new SetupMobileBiometricsOperation();

  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("setupMobileBiometrics", StringType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("biometricsSecret", new CompiledVariable("biometricsSecret")).build())).build());

  private SetupMobileBiometricsOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

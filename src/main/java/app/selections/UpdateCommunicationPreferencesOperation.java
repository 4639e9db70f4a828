/*
 * Describes the "updateUserPreferences" root field, which sends the whole "params" input from one
 * variable and reads back only the "antiPhishingCode" inside "communication". The static block
 * builds the innermost list first, then the "communication" field that nests it, then the
 * argument, and last the root field. UpdateEarnQuestionnaireOperation uses the same root field but
 * builds its argument differently and selects another field.
 */
package app.selections;

import app.schema.PreferencesUser;
import app.schema.PreferencesUserCommunication;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UpdateCommunicationPreferencesOperation {
  public static final UpdateCommunicationPreferencesOperation INSTANCE = new UpdateCommunicationPreferencesOperation();

  private static final List<CompiledSelection> __communication;

  private static final List<CompiledSelection> __updateUserPreferences;

  public static final List<CompiledSelection> __root;

  static {
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("antiPhishingCode", StringType.Companion.getType()).build());
    __communication = listOf;
    // Both "communication" and "antiPhishingCode" are nullable, so the code may be absent from a
    // response.
    List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("communication", PreferencesUserCommunication.Companion.getPermission()).selections(listOf).build());
    __updateUserPreferences = listOf2;
    List<CompiledArgument> listOf3 = CollectionsKt.listOf(new CompiledArgument.Builder("params", new CompiledVariable("params")).build());
    __root = CollectionsKt.listOf(new CompiledField.Builder("updateUserPreferences", PreferencesUser.Companion.getPermission()).arguments(listOf3).selections(listOf2).build());
  }

  private UpdateCommunicationPreferencesOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  public static final int $stable = 8;
}

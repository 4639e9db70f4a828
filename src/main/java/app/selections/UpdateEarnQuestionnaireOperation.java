/*
 * Describes an "updateUserPreferences" call that sets only the "earnQuestionnaire" preference and
 * reads that same field back as JSON. A field initializer builds the selection, and the static
 * block after it builds the argument and the root.
 */
package app.selections;

import app.schema.JsonType;
import app.schema.PreferencesUser;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class UpdateEarnQuestionnaireOperation {
  public static final UpdateEarnQuestionnaireOperation INSTANCE = new UpdateEarnQuestionnaireOperation();

  /**
   * This list must stay above the static block, which reads it, because static initializers run in
   * text order.
   */
  private static final List<CompiledSelection> __updateUserPreferences = CollectionsKt.listOf(new CompiledField.Builder("earnQuestionnaire", JsonType.Companion.getType()).build());

  public static final List<CompiledSelection> __root;

  static {
    // The "params" argument is an object literal with a single key, "earnQuestionnaire", bound to
    // the variable of that name, so no other preference key is sent.
    List<CompiledArgument> listOf = CollectionsKt.listOf(new CompiledArgument.Builder("params", MapsKt.mapOf(TuplesKt.to("earnQuestionnaire", new CompiledVariable("earnQuestionnaire")))).build());
    __root = CollectionsKt.listOf(new CompiledField.Builder("updateUserPreferences", PreferencesUser.Companion.getPermission()).arguments(listOf).selections(__updateUserPreferences).build());
  }

  private UpdateEarnQuestionnaireOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

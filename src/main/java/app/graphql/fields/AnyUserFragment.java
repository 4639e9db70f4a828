/*
 * Builds, once in a static initializer, the compiled selection tree of the UserData fragment: a
 * non-null __typename plus one conditional fragment each for Auth__OperationUser and Auth__User.
 * user() assembles both branches from shared numbers and preferences sub-lists. The branches
 * differ only in their securityHub list and in whether status is present. The helpers id() and
 * string() build the repeated leaf fields, and get__root() hands out the finished list.
 */
package app.graphql.fields;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.DateTimeScalar;
import app.schema.FloatType;
import app.schema.IntType;
import app.schema.NumbersUser;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UuidType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * The compiled selections of the UserData fragment on Auth__AnyUser, as its document selects them:
 * the operation user's and the user's own fields.
 */
public final class AnyUserFragment {
  public static final AnyUserFragment INSTANCE = new AnyUserFragment();
  /**
   * Assigned only in the static block below, which runs before any caller can reach it through
   * get__root().
   */
  private static final List<CompiledSelection> __root;

  static {
    List<CompiledSelection> numbers = CollectionsKt.listOf(new CompiledSelection[]{id(),
      new CompiledField.Builder("score", new CompiledNotNullType(FloatType.Companion.getType())).build(),
      new CompiledField.Builder("completedOperations", new CompiledNotNullType(IntType.Companion.getType())).build()});
    List<CompiledSelection> preferences = CollectionsKt.listOf(new CompiledSelection[]{id(),
      new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(
        CollectionsKt.listOf(new CompiledSelection[]{id(), string("avatar")})).build()});
    List<CompiledSelection> hub = CollectionsKt.listOf(new CompiledSelection[]{id(),
      new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build()});
    // The operation-user securityHub adds facialVerified and documentVerified to the tierLevel
    // that hub selects.
    List<CompiledSelection> operationHub = CollectionsKt.listOf(new CompiledSelection[]{id(),
      new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build(),
      new CompiledField.Builder("facialVerified", BooleanType.Companion.getType()).build(),
      new CompiledField.Builder("documentVerified", BooleanType.Companion.getType()).build()});
    // Each CompiledFragment's type-condition list holds only its own type name, so a response
    // object's __typename can match at most one of the two branches.
    __root = CollectionsKt.listOf(new CompiledSelection[]{
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledFragment.Builder("Auth__OperationUser", CollectionsKt.listOf("Auth__OperationUser"))
        .selections(user(numbers, preferences, operationHub, true)).build(),
      new CompiledFragment.Builder("Auth__User", CollectionsKt.listOf("Auth__User"))
        .selections(user(numbers, preferences, hub, false)).build()});
  }

  private AnyUserFragment() {
  }

  private static CompiledField id() {
    // Each call builds a new field object, so every list gets its own id entry.
    return new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build();
  }

  private static CompiledField string(String name) {
    return new CompiledField.Builder(name, StringType.Companion.getType()).build();
  }

  private static List<CompiledSelection> user(List<CompiledSelection> numbers, List<CompiledSelection> preferences,
      List<CompiledSelection> securityHub, boolean withStatus) {
    // listOf over an array gives a fixed-size list, so it is copied into an ArrayList before
    // status may be inserted.
    List<CompiledSelection> fields = new java.util.ArrayList<>(CollectionsKt.listOf(new CompiledSelection[]{id(),
      string("firstName"), string("lastName"), string("email"),
      new CompiledField.Builder("createdAt", DateTimeScalar.Companion.getType()).build(),
      string("username"), string("country"),
      new CompiledField.Builder("numbers", NumbersUser.Companion.getPermission()).selections(numbers).build(),
      new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission()).selections(preferences).build(),
      new CompiledField.Builder("securityHub", SecurityHubUser.Companion.getType()).selections(securityHub).build()}));
    if (withStatus) {
      // Index 7 is just after country (id 0, firstName 1, lastName 2, email 3, createdAt 4,
      // username 5, country 6), so status lands before numbers, as in the document's
      // Auth__OperationUser branch.
      fields.add(7, string("status"));
    }
    return fields;
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

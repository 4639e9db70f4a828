/*
 * Builds, once during class initialization, the tree of compiled GraphQL selections that Apollo
 * Kotlin uses to read and write a response object whose concrete type is either
 * Auth__OperationUser or Auth__User. The root requests __typename and then branches into one
 * inline fragment per concrete type. Each branch selects the same user fields and nests
 * securityHub, numbers and preferences objects, and preferences in turn nests a profile. The
 * static block must assign every child list before the parent that passes it to selections, with
 * __root last, because each builder stores the list value present when it runs.
 */
package app.graphql.fields;


import kotlin.collections.CollectionsKt;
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


import java.util.List;

/**
 * Object type selections
 */
public final class AuthQuerySelections {
    /**
     * Entry point of the tree, holding __typename plus the two inline fragments. It is the only
     * list reachable from outside; every other list here is private and reached only as a nested
     * selection.
     */
    public static final List<CompiledSelection> __root;

    /**
     * Fields applied when the returned __typename is Auth__User. It matches
     * __onAuth__OperationUser in fields, nullability and order, but it is built from its own
     * copies of the nested lists (the names ending in 1).
     */
    private static final List<CompiledSelection> __onAuth__User;

    private static final List<CompiledSelection> __securityHub;

    private static final List<CompiledSelection> __numbers;

    private static final List<CompiledSelection> __preferences;

    private static final List<CompiledSelection> __profile;

    /**
     * Fields applied for Auth__OperationUser. It nests __securityHub, __numbers and __preferences,
     * while the Auth__User branch nests the suffixed copies, so a field added to one branch does
     * not appear in the other.
     */
    private static final List<CompiledSelection> __onAuth__OperationUser;

    private static final List<CompiledSelection> __securityHub1;

    private static final List<CompiledSelection> __numbers1;

    private static final List<CompiledSelection> __profile1;

    private static final List<CompiledSelection> __preferences1;

    /**
     * Created before the static block runs. The constructor is empty and get__root reads the
     * static field on each call, so the instance returns the built list once class initialization
     * has finished.
     */
    public static final AuthQuerySelections INSTANCE = new AuthQuerySelections();

    // Collection of primitive type selections and inline fragments
    public final List<CompiledSelection> get__root() {
        // Every caller receives the same shared list object.
        return __root;
    }

    private AuthQuerySelections() {}

    static {
        // The three leaf lists come first. They hold only scalar fields, so they depend on nothing
        // else and could be built in any order among themselves.
        __securityHub = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build(), new CompiledField.Builder("facialVerified", BooleanType.Companion.getType()).build(), new CompiledField.Builder("documentVerified", BooleanType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        __numbers = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("score", new CompiledNotNullType(FloatType.Companion.getType())).build(), new CompiledField.Builder("completedOperations", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        __profile = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("avatar", StringType.Companion.getType()).build(), new CompiledField.Builder("language", StringType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // Must come after __profile, because selections(__profile) stores the list value at this
        // point; in the opposite order the profile field would receive null. Unlike every other id
        // in this tree, id here is nullable.
        __preferences = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", UuidType.Companion.getType()).build(), new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(__profile).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // Object-typed fields get their sub-selection lists here. Fields without
        // CompiledNotNullType, such as firstName, country and securityHub, may come back null,
        // while id, createdAt and __typename may not.
        __onAuth__OperationUser = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("firstName", StringType.Companion.getType()).build(), new CompiledField.Builder("lastName", StringType.Companion.getType()).build(), new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalar.Companion.getType())).build(), new CompiledField.Builder("country", StringType.Companion.getType()).build(), new CompiledField.Builder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub).build(), new CompiledField.Builder("numbers", NumbersUser.Companion.getPermission()).selections(__numbers).build(), new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission()).selections(__preferences).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // Second set of leaf and nested lists for the Auth__User branch, identical to the first
        // set. If both types should keep yielding the same shape, a change to either set must be
        // repeated in the other.
        __securityHub1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build(), new CompiledField.Builder("facialVerified", BooleanType.Companion.getType()).build(), new CompiledField.Builder("documentVerified", BooleanType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        __numbers1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("score", new CompiledNotNullType(FloatType.Companion.getType())).build(), new CompiledField.Builder("completedOperations", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        __profile1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("avatar", StringType.Companion.getType()).build(), new CompiledField.Builder("language", StringType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        __preferences1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", UuidType.Companion.getType()).build(), new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(__profile1).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // Assigned after __securityHub1, __numbers1 and __preferences1, which it nests.
        __onAuth__User = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("firstName", StringType.Companion.getType()).build(), new CompiledField.Builder("lastName", StringType.Companion.getType()).build(), new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalar.Companion.getType())).build(), new CompiledField.Builder("country", StringType.Companion.getType()).build(), new CompiledField.Builder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub1).build(), new CompiledField.Builder("numbers", NumbersUser.Companion.getPermission()).selections(__numbers1).build(), new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission()).selections(__preferences1).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // Assigned last because it nests both branch lists. The leading __typename decides the
        // branch: each CompiledFragment lists exactly one possible type, so its fields apply only
        // when the returned __typename equals that name. For example, a value of Auth__User
        // selects the __onAuth__User fields and skips the Auth__OperationUser fragment.
        __root = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Auth__OperationUser", CollectionsKt.listOf("Auth__OperationUser")).selections(__onAuth__OperationUser).build(), new CompiledFragment.Builder("Auth__User", CollectionsKt.listOf("Auth__User")).selections(__onAuth__User).build()});
    }

    public static final int $stable = 8;
}

package app.graphql.fields;

import app.graphql.runtime.Field;
import app.graphql.runtime.Fragment;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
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

import collections.Lists;

import java.util.List;

/**
 * Object type selections
 */
public final class AuthQuerySelections {
    /**
     * Root selection for the auth query: the __typename field plus one inline fragment per
     * concrete type, Auth__OperationUser and Auth__User. Each fragment has its own copy of the
     * nested selections.
     */
    private static final List<OperationData> __root;

    private static final List<OperationData> __onAuth__User;

    private static final List<OperationData> __securityHub;

    private static final List<OperationData> __numbers;

    private static final List<OperationData> __preferences;

    private static final List<OperationData> __profile;

    private static final List<OperationData> __onAuth__OperationUser;

    private static final List<OperationData> __securityHub1;

    private static final List<OperationData> __numbers1;

    private static final List<OperationData> __profile1;

    private static final List<OperationData> __preferences1;

    public static final AuthQuerySelections INSTANCE = new AuthQuerySelections();

    // Collection of primitive type selections and inline fragments
    public final List<OperationData> get__root() {
        return __root;
    }

    private AuthQuerySelections() {}

    static {
        // Static final fields are assigned in textual order. Each child list has to be built
        // before the parent that passes it to selections(), or the parent would get null.
        __securityHub = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("tierLevel", IntType.Companion.getType()).build(), new Field.FieldBuilder("facialVerified", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("documentVerified", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        __numbers = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("score", Types.notNull(FloatType.Companion.getType())).build(), new Field.FieldBuilder("completedOperations", Types.notNull(IntType.Companion.getType())).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        __profile = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("avatar", StringType.Companion.getType()).build(), new Field.FieldBuilder("language", StringType.Companion.getType()).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        // Here id is nullable, while it is notNull in the other nested selections. The nested
        // profile selection must already be assigned.
        __preferences = Lists.listOf(new Field[]{new Field.FieldBuilder("id", UuidType.Companion.getType()).build(), new Field.FieldBuilder("profile", PreferencesUserProfileType.Companion.getType()).selections(__profile).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        // numbers and preferences take their type from getPermission(), not getType(). The three
        // nested lists assigned above are passed by reference.
        __onAuth__OperationUser = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("firstName", StringType.Companion.getType()).build(), new Field.FieldBuilder("lastName", StringType.Companion.getType()).build(), new Field.FieldBuilder("createdAt", Types.notNull(DateTimeScalar.Companion.getType())).build(), new Field.FieldBuilder("country", StringType.Companion.getType()).build(), new Field.FieldBuilder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub).build(), new Field.FieldBuilder("numbers", NumbersUser.Companion.getPermission()).selections(__numbers).build(), new Field.FieldBuilder("preferences", PreferencesUser.Companion.getPermission()).selections(__preferences).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        // This is a duplicate of __securityHub, built for the Auth__User branch. A change to one
        // branch has to be made in both to keep the two fragments in step.
        __securityHub1 = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("tierLevel", IntType.Companion.getType()).build(), new Field.FieldBuilder("facialVerified", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("documentVerified", BooleanType.Companion.getType()).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        __numbers1 = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("score", Types.notNull(FloatType.Companion.getType())).build(), new Field.FieldBuilder("completedOperations", Types.notNull(IntType.Companion.getType())).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        __profile1 = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("avatar", StringType.Companion.getType()).build(), new Field.FieldBuilder("language", StringType.Companion.getType()).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        __preferences1 = Lists.listOf(new Field[]{new Field.FieldBuilder("id", UuidType.Companion.getType()).build(), new Field.FieldBuilder("profile", PreferencesUserProfileType.Companion.getType()).selections(__profile1).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        // This mirrors __onAuth__OperationUser field for field, but points at the "1" nested
        // lists. It must come after them.
        __onAuth__User = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("firstName", StringType.Companion.getType()).build(), new Field.FieldBuilder("lastName", StringType.Companion.getType()).build(), new Field.FieldBuilder("createdAt", Types.notNull(DateTimeScalar.Companion.getType())).build(), new Field.FieldBuilder("country", StringType.Companion.getType()).build(), new Field.FieldBuilder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub1).build(), new Field.FieldBuilder("numbers", NumbersUser.Companion.getPermission()).selections(__numbers1).build(), new Field.FieldBuilder("preferences", PreferencesUser.Companion.getPermission()).selections(__preferences1).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
        // __root is assigned last because it takes in both fragment lists. Each fragment matches
        // on a single type condition with the same name.
        __root = Lists.listOf(new OperationData[]{new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build(), new Fragment.FragmentBuilder("Auth__OperationUser", Lists.singletonListOf("Auth__OperationUser")).selections(__onAuth__OperationUser).build(), new Fragment.FragmentBuilder("Auth__User", Lists.singletonListOf("Auth__User")).selections(__onAuth__User).build()});
    }

    /**
     * $stable = 8 is kept as it stands; nothing in this class reads it.
     */
    public static final int $stable = 8;
}

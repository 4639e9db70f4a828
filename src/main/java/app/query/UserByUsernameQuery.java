/*
 * Describes a query that looks up a public user by the username variable and returns it under the
 * key "user". It reads the same fields as the email lookup plus username. The static block fills
 * the field list before the root field uses it, and get__root returns the root.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.AuthPublicUserSchema;
import app.schema.BooleanType;
import app.schema.EmailType;
import app.schema.StringType;
import app.schema.UuidType;
import java.util.List;

public final class UserByUsernameQuery {
    public static final UserByUsernameQuery INSTANCE = new UserByUsernameQuery();

    private static final List<CompiledSelection> __userByUsername;

    public static final List<CompiledSelection> __root;

    static {
        StringType.Companion companion = StringType.Companion;
        // Only id, email and isGuest are wrapped non-null; username and avatar use the StringType
        // companion and may be null.
        __userByUsername = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("email", new CompiledNotNullType(EmailType.Companion.getType())).build(), new CompiledField.Builder("isGuest", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("username", companion.getType()).build(), new CompiledField.Builder("avatar", companion.getType()).build()});
        // Because of the alias, the result is keyed "user" rather than "userByUsername"; the
        // argument value comes from the username variable.
        __root = CollectionsKt.listOf(new CompiledField.Builder("userByUsername", AuthPublicUserSchema.Companion.getType()).alias("user").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("username", new CompiledVariable("username")).build())).selections(__userByUsername).build());
    }

    private UserByUsernameQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}

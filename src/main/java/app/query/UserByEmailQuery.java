/*
 * Describes a query that looks up a public user by the email variable and reads the id, email,
 * guest flag and avatar. The static block builds that field list before the root field that wraps
 * it, and get__root returns the root.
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

public final class UserByEmailQuery {
    public static final UserByEmailQuery INSTANCE = new UserByEmailQuery();

    private static final List<CompiledSelection> __userByEmail;

    public static final List<CompiledSelection> __root;

    static {
        // id, email and isGuest are non-null; avatar is a nullable string.
        __userByEmail = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("email", new CompiledNotNullType(EmailType.Companion.getType())).build(), new CompiledField.Builder("isGuest", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("avatar", StringType.Companion.getType()).build()});
        // userByEmail itself has no non-null wrapper, so the whole result may be null. The email
        // argument is read from the operation variable of the same name.
        __root = CollectionsKt.listOf(new CompiledField.Builder("userByEmail", AuthPublicUserSchema.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("email", new CompiledVariable("email")).build())).selections(__userByEmail).build());
    }

    private UserByEmailQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}

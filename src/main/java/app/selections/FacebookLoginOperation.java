/*
 * Describes the facebookLogin selection with variables code and params, and a response tree three
 * levels deep: the login response, its authenticationResponse object, and that object's expiresAt
 * and jwt. The nested lists are built from the innermost level outward, and the root refers to
 * them.
 */
package app.selections;

import app.schema.AuthLoginResponseSchema;
import app.schema.AuthToken;
import app.schema.DateTimeScalar;
import app.schema.MfaMethod;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class FacebookLoginOperation {
    public static final FacebookLoginOperation INSTANCE = new FacebookLoginOperation();
    /**
     * Innermost level: the expiry timestamp and the jwt string, both nullable.
     */
    private static final List<CompiledSelection> __authenticationResponse = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("expiresAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("jwt", StringType.Companion.getType()).build()});
    /**
     * Must be declared after __authenticationResponse, because static initializers run in textual
     * order and this line embeds that list; challengeMethod and userId sit beside the token
     * object.
     */
    private static final List<CompiledSelection> __facebookLogin = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("authenticationResponse", AuthToken.Companion.getPermission()).selections(__authenticationResponse).build(), new CompiledField.Builder("challengeMethod", MfaMethod.Companion.getType()).build(), new CompiledField.Builder("userId", UuidType.Companion.getType()).build()});
    /**
     * There is no isMfaReset argument here, so this selection differs from the MFA variant in its
     * inputs as well as its outputs.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("facebookLogin", AuthLoginResponseSchema.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("code", new CompiledVariable("code")).build(), new CompiledArgument.Builder("params", new CompiledVariable("params")).build())).selections(__facebookLogin).build());

    private FacebookLoginOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}

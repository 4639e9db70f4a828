/*
 * Describes the facebookLogin selection used with the isMfaReset variable: it passes code,
 * isMfaReset and params, and reads back only the email and phone of the login response. Unlike
 * FacebookLoginOperation, it selects no token, challenge method or user id.
 */
package app.selections;

import app.schema.AuthLoginResponseSchema;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class FacebookLoginMfaOperation {
    public static final FacebookLoginMfaOperation INSTANCE = new FacebookLoginMfaOperation();
    private static final List<CompiledSelection> __facebookLogin;
    public static final List<CompiledSelection> __root;
    public static final int $stable;

    static {
        // The companion is held in a local so that the email and phone fields both get the same
        // nullable String type.
        StringType.Companion companion = StringType.Companion;
        __facebookLogin = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("email", companion.getType()).build(), new CompiledField.Builder("phone", companion.getType()).build()});
        // __facebookLogin is assigned first because this line reads it; swapping the two
        // assignments would pass null as the sub-selection.
        __root = CollectionsKt.listOf(new CompiledField.Builder("facebookLogin", AuthLoginResponseSchema.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("code", new CompiledVariable("code")).build(), new CompiledArgument.Builder("isMfaReset", new CompiledVariable("isMfaReset")).build(), new CompiledArgument.Builder("params", new CompiledVariable("params")).build())).selections(__facebookLogin).build());
        $stable = 8;
    }

    private FacebookLoginMfaOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}

/*
 * Describes the googleLogin selection that passes code, isMfaReset and params and reads back only
 * the nullable email and phone strings of the login response.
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

public final class GoogleLoginMfaOperation {
    public static final GoogleLoginMfaOperation INSTANCE = new GoogleLoginMfaOperation();
    private static final List<CompiledSelection> __googleLogin;
    public static final List<CompiledSelection> __root;
    public static final int $stable = 8;

    static {
        // One companion reference serves both String fields below.
        StringType.Companion companion = StringType.Companion;
        __googleLogin = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("email", companion.getType()).build(), new CompiledField.Builder("phone", companion.getType()).build()});
        // Relies on __googleLogin already being set by the previous statement; reversing the two
        // would leave the sub-selection null. The arguments are in alphabetical order, as in the
        // other login selections.
        __root = CollectionsKt.listOf(new CompiledField.Builder("googleLogin", AuthLoginResponseSchema.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("code", new CompiledVariable("code")).build(), new CompiledArgument.Builder("isMfaReset", new CompiledVariable("isMfaReset")).build(), new CompiledArgument.Builder("params", new CompiledVariable("params")).build())).selections(__googleLogin).build());
    }

    private GoogleLoginMfaOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}

/*
 * Describes the password login selection: it passes email, isMfaReset and password from variables
 * of the same names and reads back only the email and phone of the login response.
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

public final class LoginOperation {
    public static final LoginOperation INSTANCE = new LoginOperation();
    private static final List<CompiledSelection> __login;
    public static final List<CompiledSelection> __root;
    public static final int $stable = 8;

    static {
        // Held once so that both selected fields share the same nullable String type.
        StringType.Companion companion = StringType.Companion;
        // Built before __root because the next statement embeds this list as the field's
        // sub-selection.
        __login = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("email", companion.getType()).build(), new CompiledField.Builder("phone", companion.getType()).build()});
        // The arguments appear in alphabetical order. No token is selected here, so a caller that
        // needs the jwt has to use a different selection.
        __root = CollectionsKt.listOf(new CompiledField.Builder("login", AuthLoginResponseSchema.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("email", new CompiledVariable("email")).build(), new CompiledArgument.Builder("isMfaReset", new CompiledVariable("isMfaReset")).build(), new CompiledArgument.Builder("password", new CompiledVariable("password")).build())).selections(__login).build());
    }

    private LoginOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}

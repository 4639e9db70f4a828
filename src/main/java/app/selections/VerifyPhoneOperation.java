/*
 * Describes the verifyPhone selection: it sends code, method, phone and phoneCountryCode. In the
 * same response it reads the returned user's id, tier level, status and phone-validated flag.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.IntType;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class VerifyPhoneOperation {
    public static final VerifyPhoneOperation INSTANCE = new VerifyPhoneOperation();
    /**
     * Only id is non-null; tierLevel, status and phoneValidated may each be null, so
     * phoneValidated needs a null check before it is treated as false.
     */
    private static final List<CompiledSelection> __verifyPhone = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build(), new CompiledField.Builder("status", StringType.Companion.getType()).build(), new CompiledField.Builder("phoneValidated", BooleanType.Companion.getType()).build()});
    /**
     * The four arguments come from variables with matching names; the phone number and its country
     * code are sent as separate variables.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("verifyPhone", SecurityHubUser.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("code", new CompiledVariable("code")).build(), new CompiledArgument.Builder("method", new CompiledVariable("method")).build(), new CompiledArgument.Builder("phone", new CompiledVariable("phone")).build(), new CompiledArgument.Builder("phoneCountryCode", new CompiledVariable("phoneCountryCode")).build())).selections(__verifyPhone).build());

    private VerifyPhoneOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}

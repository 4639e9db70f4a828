/*
 * Describes the response shape of createPushProvisioningRequest, a mutation that takes googlePay
 * and walletProvider arguments and returns a PushProvisioningResponseType. The tree is built
 * innermost first: the googlePay sub-selection, then the response's walletProvider and googlePay
 * fields, then the root field that carries the arguments. None of the levels above
 * opaquePaymentCard is wrapped in CompiledNotNullType, so each of them may be null.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.GooglePayResponseType;
import app.schema.PushProvisioningResponseType;
import app.schema.StringType;
import app.schema.WalletProvider;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CreatePushProvisioningRequestMutation {

    public static final CreatePushProvisioningRequestMutation INSTANCE = new CreatePushProvisioningRequestMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private CreatePushProvisioningRequestMutation() {
    }

    private static final List<CompiledSelection> __googlePay;
    private static final List<CompiledSelection> __createPushProvisioningRequest;
    public static final List<CompiledSelection> __root;
    static {
        // opaquePaymentCard is the only field read from googlePay, and it is wrapped by CompiledNotNullType.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("opaquePaymentCard", new CompiledNotNullType(StringType.Companion.getType())).build());
        __googlePay = listOf;
        // walletProvider is a leaf typed by WalletProvider, while googlePay is an object field
        // that needs the listOf selections built just above; this line must therefore stay after
        // them.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("walletProvider", WalletProvider.Companion.getType()).build(), new CompiledField.Builder("googlePay", GooglePayResponseType.Companion.getType()).selections(listOf).build());
        __createPushProvisioningRequest = listOf2;
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("createPushProvisioningRequest", PushProvisioningResponseType.Companion.getType());
        // Each argument is bound to a variable of the same name, so the operation's variables are
        // read as googlePay and walletProvider. googlePay is thus both an input argument and a
        // selected output field.
        List listOf3 = CollectionsKt.listOf(new CompiledArgument.Builder("googlePay", new CompiledVariable("googlePay")).build(), new CompiledArgument.Builder("walletProvider", new CompiledVariable("walletProvider")).build());
        List<CompiledSelection> listOf4 = CollectionsKt.listOf(fieldBuilder.arguments(listOf3).selections(listOf2).build());
        __root = listOf4;
    }
}

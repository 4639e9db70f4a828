/*
 * Describes, as Apollo compiled selections, the fields read for one enterprise payin looked up by
 * the operation variable purchaseId. The fields cover its status, code, timestamps, URIs, amount,
 * partner user and purchase items. Each nested selection set is a static list that its parent
 * field points to through selections(), so the lists form a tree rooted at __root. A child list
 * must be assigned before any parent that references it, and Java's textual initialization order
 * of the field initializers and the static block arranges this.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.AnyUserSchema;
import app.schema.BigNumberType;
import app.schema.DateTimeScalar;
import app.schema.EnterprisePayin;
import app.schema.EnterprisePayinStatus;
import app.schema.IntType;
import app.schema.LedgerBalanceType;
import app.schema.PaymentsPurchaseItemSchema;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EnterprisePayinQuery {
    /**
     * This is the sole instance, because the constructor is private; all of the class's state is
     * static.
     */
    public static final EnterprisePayinQuery INSTANCE = new EnterprisePayinQuery();
    private static final List<CompiledSelection> __enterprisePayin;
    private static final List<CompiledSelection> __enterpriseUser;
    private static final List<CompiledSelection> __onAuth__OperationUser;
    private static final List<CompiledSelection> __preferences;
    private static final List<CompiledSelection> __profile;
    public static final List<CompiledSelection> __root;
    /**
     * Every item field is wrapped by CompiledNotNullType, unlike most fields elsewhere in this file.
     */
    private static final List<CompiledSelection> __items = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("amount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("quantity", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("description", new CompiledNotNullType(StringType.Companion.getType())).build()});
    /**
     * This initializer runs before the static block, because field initializers and static blocks
     * execute in textual order, so __amount and __items are already set when __enterprisePayin
     * references them.
     */
    private static final List<CompiledSelection> __amount = CollectionsKt.listOf(new CompiledField.Builder("amount", BigNumberType.Companion.getType()).build());

    static {
        __profile = CollectionsKt.listOf(new CompiledField.Builder("avatar", StringType.Companion.getType()).build());
        __preferences = CollectionsKt.listOf(new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(__profile).build());
        // This list uses __preferences, which in turn uses __profile, so both are assigned on the
        // two lines above before it reads them.
        __onAuth__OperationUser = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("firstName", StringType.Companion.getType()).build(), new CompiledField.Builder("lastName", StringType.Companion.getType()).build(), new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission()).selections(__preferences).build()});
        // The fragment's possible types list only Auth__OperationUser, so its fields apply only
        // when the returned __typename equals that name; for any other user type the partner
        // object yields just __typename.
        __enterpriseUser = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("Auth__OperationUser", CollectionsKt.listOf("Auth__OperationUser")).selections(__onAuth__OperationUser).build()});
        // An alias changes only the response key: enterpriseUser comes back as partner and items
        // as purchaseItems, while the schema field names stay as given. The amount field is an
        // object whose own amount value is selected through __amount.
        __enterprisePayin = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("createdAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("updatedAt", DateTimeScalar.Companion.getType()).build(), new CompiledField.Builder("enterpriseUser", AnyUserSchema.Companion.getType()).alias("partner").selections(__enterpriseUser).build(), new CompiledField.Builder("status", EnterprisePayinStatus.Companion.getType()).build(), new CompiledField.Builder("code", StringType.Companion.getType()).build(), new CompiledField.Builder("amount", LedgerBalanceType.Companion.getType()).selections(__amount).build(), new CompiledField.Builder("description", StringType.Companion.getType()).build(), new CompiledField.Builder("confirmationUri", StringType.Companion.getType()).build(), new CompiledField.Builder("cancelUri", StringType.Companion.getType()).build(), new CompiledField.Builder("failureUri", StringType.Companion.getType()).build(), new CompiledField.Builder("items", new CompiledListType(PaymentsPurchaseItemSchema.Companion.getType())).alias("purchaseItems").selections(__items).build()});
        // The argument id takes its value from the operation variable purchaseId when the
        // operation runs. This list is built last because it reads __enterprisePayin.
        __root = CollectionsKt.listOf(new CompiledField.Builder("enterprisePayin", EnterprisePayin.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("purchaseId")).build())).selections(__enterprisePayin).build());
    }

    private EnterprisePayinQuery() {
    }

    /**
     * Returns the same static list on every call, not a copy.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}

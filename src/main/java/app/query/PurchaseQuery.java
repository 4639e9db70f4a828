/*
 * Describes a query that loads one purchase by the purchaseId variable, with its partner, the
 * partner's user and that user's avatar, plus its line items. The static block builds the tree
 * bottom-up (profile, preferences, user, partner, items, purchase, root). Each list is passed to
 * the one above it, and a static field is still null before its assignment runs. get__root returns
 * the finished root.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.DateTimeScalar;
import app.schema.IntType;
import app.schema.PaymentStatus;
import app.schema.PaymentsPartnerSchema;
import app.schema.PaymentsPurchaseItemSchema;
import app.schema.PaymentsPurchaseSchema;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.StringType;
import app.schema.UserType;
import app.schema.UuidType;
import java.util.List;

public final class PurchaseQuery {
    public static final PurchaseQuery INSTANCE = new PurchaseQuery();

    private static final List<CompiledSelection> __purchase;

    public static final List<CompiledSelection> __root;

    private static final List<CompiledSelection> __preferences;

    private static final List<CompiledSelection> __partner;

    private static final List<CompiledSelection> __profile;

    private static final List<CompiledSelection> __purchaseItems;

    private static final List<CompiledSelection> __user;

    static {
        StringType.Companion companion = StringType.Companion;
        // Deepest level: only the nullable avatar string under preferences.profile.
        __profile = CollectionsKt.listOf(new CompiledField.Builder("avatar", companion.getType()).build());
        __preferences = CollectionsKt.listOf(new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(__profile).build());
        UuidType.Companion companion2 = UuidType.Companion;
        // preferences takes its type from PreferencesUser.Companion.getPermission() rather than
        // getType(). The user's id is non-null, while both name fields are nullable.
        __user = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(companion2.getType())).build(), new CompiledField.Builder("firstName", companion.getType()).build(), new CompiledField.Builder("lastName", companion.getType()).build(), new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission()).selections(__preferences).build()});
        // partner.user is declared non-null, so a returned partner carries a user with id, names
        // and preferences.
        __partner = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(companion2.getType())).build(), new CompiledField.Builder("user", new CompiledNotNullType(UserType.Companion.getType())).selections(__user).build(), new CompiledField.Builder("name", new CompiledNotNullType(companion.getType())).build()});
        // The BigNumberType companion is held in a local because both the item amounts and the
        // purchase amount use it.
        BigNumberType.Companion bigNumberTypeCompanion = BigNumberType.Companion;
        // Every item field is non-null: id, amount as a BigNumber, an integer quantity and
        // description.
        __purchaseItems = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(companion2.getType())).build(), new CompiledField.Builder("amount", new CompiledNotNullType(bigNumberTypeCompanion.getType())).build(), new CompiledField.Builder("quantity", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("description", new CompiledNotNullType(companion.getType())).build()});
        DateTimeScalar.Companion companion3 = DateTimeScalar.Companion;
        // createdAt and updatedAt are the only nullable scalars here. purchaseItems is a list type
        // without a non-null wrapper, so the list itself may be null.
        __purchase = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("id", new CompiledNotNullType(companion2.getType())).build(), new CompiledField.Builder("createdAt", companion3.getType()).build(), new CompiledField.Builder("updatedAt", companion3.getType()).build(), new CompiledField.Builder("partner", new CompiledNotNullType(PaymentsPartnerSchema.Companion.getType())).selections(__partner).build(), new CompiledField.Builder("status", new CompiledNotNullType(PaymentStatus.Companion.getType())).build(), new CompiledField.Builder("code", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("amount", new CompiledNotNullType(bigNumberTypeCompanion.getType())).build(), new CompiledField.Builder("description", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("confirmationUri", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("cancelUri", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("purchaseItems", new CompiledListType(PaymentsPurchaseItemSchema.Companion.getType())).selections(__purchaseItems).build()});
        // The GraphQL argument is named id but bound to the operation variable purchaseId, so
        // callers must supply purchaseId.
        __root = CollectionsKt.listOf(new CompiledField.Builder("purchase", PaymentsPurchaseSchema.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("purchaseId")).build())).selections(__purchase).build());
    }

    private PurchaseQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}

/*
 * Describes an operation query that takes one idOrHash variable and returns an operation interface
 * value whose selected fields depend on its concrete type. Every returned operation gets
 * __typename plus the shared OperationFields selections; Operations__CyroTia also receives peer,
 * payment method, category and recipient data, and Operations__EnterprisePayout receives concept
 * and peer. The static block builds the tree bottom-up, creating leaf lists such as __profile
 * first and building each parent field from them, ending with __root. Because these are static
 * finals read by simple name, a list must be assigned before any later step reads it, so
 * reordering the steps fails to compile.
 */
package app.query;

import app.graphql.fields.CurrencyFields;
import app.graphql.fields.InstanceFields;
import app.graphql.fields.OperationFields;
import app.schema.AnyUserSchema;
import app.schema.AuthPublicUserSchema;
import app.schema.CatalogsCurrencyType;
import app.schema.CategoryType;
import app.schema.EmailType;
import app.schema.OperationsAbstract;
import app.schema.PaymentInstanceType;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class OperationDetailQuery {
  public static final OperationDetailQuery INSTANCE = new OperationDetailQuery();

  private static final List<CompiledSelection> __profile;

  private static final List<CompiledSelection> __preferences;

  private static final List<CompiledSelection> __onAuth__OperationUser;

  private static final List<CompiledSelection> __peer;

  private static final List<CompiledSelection> __paymentMethodInstance;

  private static final List<CompiledSelection> __currency;

  private static final List<CompiledSelection> __paymentMethodCategory;

  private static final List<CompiledSelection> __recipient;

  private static final List<CompiledSelection> __onOperations__CyroTia;

  private static final List<CompiledSelection> __profile1;

  private static final List<CompiledSelection> __preferences1;

  private static final List<CompiledSelection> __onAuth__OperationUser1;

  private static final List<CompiledSelection> __peer1;

  private static final List<CompiledSelection> __onOperations__EnterprisePayout;

  private static final List<CompiledSelection> __operation;

  public static final List<CompiledSelection> __root;

  static {
    // The profile selection asks only for avatar, a nullable string.
    List<CompiledSelection> profile = CollectionsKt.listOf(new CompiledField.Builder("avatar", StringType.Companion.getType()).build());
    __profile = profile;
    ObjectType profileType = PreferencesUserProfileType.Companion.getType();
    CompiledField profileField = new CompiledField.Builder("profile", profileType).selections(profile).build();
    // The preferences field built below reads __preferences, so this assignment has to come before
    // it.
    __preferences = CollectionsKt.listOf(profileField);
    CompiledField[] userFields = new CompiledField[3];
    CustomScalarType firstNameType = StringType.Companion.getType();
    // A user is read as firstName and lastName, both nullable strings, followed by the nested
    // preferences, profile, avatar chain.
    userFields[0] = new CompiledField.Builder("firstName", firstNameType).build();
    CustomScalarType lastNameType = StringType.Companion.getType();
    userFields[1] = new CompiledField.Builder("lastName", lastNameType).build();
    ObjectType preferencesType = PreferencesUser.Companion.getPermission();
    CompiledField preferencesField = new CompiledField.Builder("preferences", preferencesType).selections(__preferences).build();
    userFields[2] = preferencesField;
    List onAuthOperationUser = CollectionsKt.listOf(userFields);
    __onAuth__OperationUser = onAuthOperationUser;
    // The peer field is a union, so __typename is selected first for the response reader to decide
    // whether the Auth__OperationUser fragment applies.
    CompiledNotNullType peerTypenameType = new CompiledNotNullType(StringType.Companion.getType());
    CompiledField peerTypename = new CompiledField.Builder("__typename", peerTypenameType).build();
    // The type condition lists only Auth__OperationUser, so a peer of any other union member
    // yields just its __typename and none of the name or avatar fields.
    CompiledFragment.Builder userFragment = new CompiledFragment.Builder("Auth__OperationUser", CollectionsKt.listOf("Auth__OperationUser")).selections(onAuthOperationUser);
    CompiledSelection[] peerSelections = new CompiledSelection[2];
    peerSelections[0] = peerTypename;
    peerSelections[1] = userFragment.build();
    List peer = CollectionsKt.listOf(peerSelections);
    __peer = peer;
    CompiledNotNullType instanceTypenameType = new CompiledNotNullType(StringType.Companion.getType());
    CompiledField instanceTypename = new CompiledField.Builder("__typename", instanceTypenameType).build();
    // The payment method instance reuses the InstanceFields root list behind a
    // PaymentMethods__Instance fragment, with the non-null __typename ahead of it as for the peer.
    CompiledFragment.Builder instanceFragment = new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(InstanceFields.INSTANCE.get__root());
    CompiledSelection[] instanceSelections = new CompiledSelection[2];
    instanceSelections[0] = instanceTypename;
    instanceSelections[1] = instanceFragment.build();
    List paymentMethodInstance = CollectionsKt.listOf(instanceSelections);
    __paymentMethodInstance = paymentMethodInstance;
    CompiledNotNullType currencyTypenameType = new CompiledNotNullType(StringType.Companion.getType());
    CompiledField currencyTypename = new CompiledField.Builder("__typename", currencyTypenameType).build();
    // Currency data likewise reuses the CurrencyFields root list behind a Catalogs__Currency
    // fragment.
    CompiledFragment.Builder currencyFragment = new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root());
    CompiledSelection[] currencySelections = new CompiledSelection[2];
    currencySelections[0] = currencyTypename;
    currencySelections[1] = currencyFragment.build();
    List currency = CollectionsKt.listOf(currencySelections);
    __currency = currency;
    ObjectType currencyType = CatalogsCurrencyType.Companion.getType();
    CompiledField currencyField = new CompiledField.Builder("currency", currencyType).selections(__currency).build();
    // The whole paymentMethodCategory selection is this single currency field, so from a category
    // only its currency data is read.
    List paymentMethodCategory = CollectionsKt.listOf(currencyField);
    __paymentMethodCategory = paymentMethodCategory;
    CompiledField[] recipientFields = new CompiledField[2];
    // The recipient's email is non-null while its avatar may be null.
    CompiledNotNullType emailType = new CompiledNotNullType(EmailType.Companion.getType());
    CompiledField emailField = new CompiledField.Builder("email", emailType).build();
    recipientFields[0] = emailField;
    CustomScalarType recipientAvatarType = StringType.Companion.getType();
    CompiledField recipientAvatarField = new CompiledField.Builder("avatar", recipientAvatarType).build();
    recipientFields[1] = recipientAvatarField;
    List recipient = CollectionsKt.listOf(recipientFields);
    __recipient = recipient;
    // These six fields arrive only when the operation's typename is Operations__CyroTia.
    // Array order sets field order in the selection.
    CompiledField[] cyroTiaFields = new CompiledField[6];
    // concept is the only non-null scalar in the CyroTia branch; blockchainTransactionHash may be
    // null.
    CompiledNotNullType conceptType = new CompiledNotNullType(StringType.Companion.getType());
    CompiledField conceptField = new CompiledField.Builder("concept", conceptType).build();
    cyroTiaFields[0] = conceptField;
    UnionType peerType = AnyUserSchema.Companion.getType();
    CompiledField peerField = new CompiledField.Builder("peer", peerType).selections(__peer).build();
    cyroTiaFields[1] = peerField;
    CustomScalarType transactionHashType = StringType.Companion.getType();
    CompiledField transactionHashField = new CompiledField.Builder("blockchainTransactionHash", transactionHashType).build();
    cyroTiaFields[2] = transactionHashField;
    ObjectType instanceType = PaymentInstanceType.Companion.getType();
    // Each object field here takes its sub-selections from a static list assigned earlier in this
    // block, which is why those lists are built first.
    CompiledField instanceField = new CompiledField.Builder("paymentMethodInstance", instanceType).selections(__paymentMethodInstance).build();
    cyroTiaFields[3] = instanceField;
    ObjectType categoryType = CategoryType.Companion.getType();
    CompiledField categoryField = new CompiledField.Builder("paymentMethodCategory", categoryType).selections(__paymentMethodCategory).build();
    cyroTiaFields[4] = categoryField;
    ObjectType recipientType = AuthPublicUserSchema.Companion.getType();
    CompiledField recipientField = new CompiledField.Builder("recipient", recipientType).selections(__recipient).build();
    cyroTiaFields[5] = recipientField;
    List onCyroTia = CollectionsKt.listOf(cyroTiaFields);
    __onOperations__CyroTia = onCyroTia;
    // This second profile, preferences and peer chain copies the one above field for field. It is
    // kept as separate lists so the EnterprisePayout branch does not share instances with the
    // CyroTia branch.
    CustomScalarType avatarType1 = StringType.Companion.getType();
    CompiledField avatarField1 = new CompiledField.Builder("avatar", avatarType1).build();
    List profile1 = CollectionsKt.listOf(avatarField1);
    __profile1 = profile1;
    ObjectType profileType1 = PreferencesUserProfileType.Companion.getType();
    CompiledField profileField1 = new CompiledField.Builder("profile", profileType1).selections(profile1).build();
    __preferences1 = CollectionsKt.listOf(profileField1);
    CompiledField[] userFields1 = new CompiledField[3];
    CustomScalarType firstNameType1 = StringType.Companion.getType();
    CompiledField firstNameField1 = new CompiledField.Builder("firstName", firstNameType1).build();
    userFields1[0] = firstNameField1;
    CustomScalarType lastNameType1 = StringType.Companion.getType();
    CompiledField lastNameField1 = new CompiledField.Builder("lastName", lastNameType1).build();
    userFields1[1] = lastNameField1;
    ObjectType preferencesType1 = PreferencesUser.Companion.getPermission();
    CompiledField preferencesField1 = new CompiledField.Builder("preferences", preferencesType1).selections(__preferences1).build();
    userFields1[2] = preferencesField1;
    List onAuthOperationUser1 = CollectionsKt.listOf(userFields1);
    __onAuth__OperationUser1 = onAuthOperationUser1;
    CompiledNotNullType peerTypenameType1 = new CompiledNotNullType(StringType.Companion.getType());
    CompiledField peerTypename1 = new CompiledField.Builder("__typename", peerTypenameType1).build();
    // As in the CyroTia chain, only a peer whose typename is Auth__OperationUser yields names and
    // preferences; any other union member gives only __typename.
    CompiledFragment.Builder userFragment1 = new CompiledFragment.Builder("Auth__OperationUser", CollectionsKt.listOf("Auth__OperationUser")).selections(onAuthOperationUser1);
    CompiledSelection[] peerSelections1 = new CompiledSelection[2];
    peerSelections1[0] = peerTypename1;
    peerSelections1[1] = userFragment1.build();
    List peer1 = CollectionsKt.listOf(peerSelections1);
    __peer1 = peer1;
    // EnterprisePayout selects only the concept and the peer, with none of the payment method or
    // recipient data that CyroTia gets.
    CompiledField[] enterprisePayoutFields = new CompiledField[2];
    // concept is non-null here too, so both type-specific branches require it in the response.
    CompiledNotNullType conceptType1 = new CompiledNotNullType(StringType.Companion.getType());
    CompiledField conceptField1 = new CompiledField.Builder("concept", conceptType1).build();
    enterprisePayoutFields[0] = conceptField1;
    UnionType peerType1 = AnyUserSchema.Companion.getType();
    CompiledField peerField1 = new CompiledField.Builder("peer", peerType1).selections(__peer1).build();
    enterprisePayoutFields[1] = peerField1;
    List onEnterprisePayout = CollectionsKt.listOf(enterprisePayoutFields);
    __onOperations__EnterprisePayout = onEnterprisePayout;
    CompiledNotNullType operationTypenameType = new CompiledNotNullType(StringType.Companion.getType());
    // The operation-level __typename drives fragment choice: a response typed Operations__Send
    // matches only the abstract fragment, while one typed Operations__CyroTia matches both the
    // abstract fragment and the CyroTia fragment.
    CompiledField operationTypename = new CompiledField.Builder("__typename", operationTypenameType).build();
    // The abstract fragment lists twenty possible types and takes its selections from
    // OperationFields; an operation whose typename is not among them receives only __typename.
    CompiledFragment.Builder abstractFragment = new CompiledFragment.Builder("Operations__Abstract", CollectionsKt.listOf(new String[]{ "Operations__BridgePayin", "Operations__CyroTia", "Operations__Buy", "Operations__DalrenixPayment", "Operations__DirectDlocal", "Operations__ValridorDirectAdd", "Operations__EnterprisePayout", "Operations__FundCynevelCard", "Operations__JaltaTorCard", "Operations__MergedPeerToPeer", "Operations__DrareraDirectAdd", "Operations__DrareraDirectWithdraw", "Operations__Payment", "Operations__PromotionReward", "Operations__ReferralReward", "Operations__Sell", "Operations__Send", "Operations__StellarDirectAdd", "Operations__StellarDirectWithdraw", "Operations__VirtualAccountAdd" })).selections(OperationFields.INSTANCE.get__root());
    // The four entries are the typename, the shared abstract fragment, then the two type-specific
    // fragments. A CyroTia or EnterprisePayout gets the union of the shared fields and its
    // own extra fields.
    CompiledSelection[] operationSelections = new CompiledSelection[4];
    operationSelections[0] = operationTypename;
    operationSelections[1] = abstractFragment.build();
    // Only Operations__CyroTia appears in this fragment's possible types, so its six fields are
    // read for that typename alone.
    CompiledFragment.Builder cyroTiaFragment = new CompiledFragment.Builder("Operations__CyroTia", CollectionsKt.listOf("Operations__CyroTia")).selections(onCyroTia);
    operationSelections[2] = cyroTiaFragment.build();
    // Likewise this fragment applies only when the typename is Operations__EnterprisePayout.
    CompiledFragment.Builder enterprisePayoutFragment = new CompiledFragment.Builder("Operations__EnterprisePayout", CollectionsKt.listOf("Operations__EnterprisePayout")).selections(onEnterprisePayout);
    operationSelections[3] = enterprisePayoutFragment.build();
    List operation = CollectionsKt.listOf(operationSelections);
    __operation = operation;
    // The root field is typed as the OperationsAbstract interface without a not-null wrapper, so
    // an unknown id or hash can come back as null.
    InterfaceType operationType = OperationsAbstract.Companion.getOperation();
    CompiledField.Builder operationBuilder = new CompiledField.Builder("operation", operationType);
    // idOrHash is the query's single variable, and callers must supply it under exactly this name.
    CompiledVariable idOrHashVariable = new CompiledVariable("idOrHash");
    List operationArguments = CollectionsKt.listOf(new CompiledArgument.Builder("idOrHash", idOrHashVariable).build());
    // __root holds one field, operation, whose selections are the four-entry list built just
    // above.
    List root = CollectionsKt.listOf(operationBuilder.arguments(operationArguments).selections(operation).build());
    __root = root;
  }

  private OperationDetailQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

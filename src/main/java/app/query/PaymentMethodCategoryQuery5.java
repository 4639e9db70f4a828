/*
 * Describes a query with two root fields: the current user ("me") with its security hub tier, and
 * one payment method category, chosen by the paymentMethodCategoryId variable, with its latest
 * versions and its instances. The nested lists are declared from the deepest level up: securityHub
 * before me; category, image and currency before version; version before instances. This order is
 * needed because each static initializer may use only lists already assigned above it. Currency
 * details come from the shared CurrencyFields selections.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.CurrencyFields;
import kotlin.collections.CollectionsKt;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.CategoryType;
import app.schema.FilesFile;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.UserType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

public final class PaymentMethodCategoryQuery5 {
  public static final PaymentMethodCategoryQuery5 INSTANCE = new PaymentMethodCategoryQuery5();

  private static final List<CompiledSelection> __securityHub = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build()
  });

  private static final List<CompiledSelection> __me = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub).build()
  });

  /**
   * Selections for each element of the versions list. It shares id, schema and maxInstances with
   * __version but leaves out category, image and currency, so a version reached through versions
   * carries fewer fields than one reached through an instance.
   */
  private static final List<CompiledSelection> __versions = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("schema", JsonType.Companion.getType()).build(),
      new CompiledField.Builder("maxInstances", IntType.Companion.getType()).build()
  });

  private static final List<CompiledSelection> __category = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("translationTag", StringType.Companion.getType()).build()
  });

  /**
   * Only the urls JSON is selected from the image file, and its inner shape is not described here.
   */
  private static final List<CompiledSelection> __image = CollectionsKt.listOf(new CompiledField.Builder("urls", JsonType.Companion.getType()).build());

  /**
   * __typename is selected beside the fragment so that the currency's concrete type is known;
   * CurrencyFields is applied only when that type is Catalogs__Currency.
   */
  private static final List<CompiledSelection> __currency = CollectionsKt.listOf(new CompiledSelection[] {
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).selections(CurrencyFields.INSTANCE.get__root()).build()
  });

  /**
   * image takes the literal argument transformations = ["logo"] rather than a variable, so every
   * request asks for the same transformation. Apollo's normalized cache keys a field by its name
   * and arguments, so this image is stored apart from one fetched with other transformations.
   */
  private static final List<CompiledSelection> __version = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("category", CategoryType.Companion.getType()).selections(__category).build(),
      new CompiledField.Builder("image", FilesFile.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("transformations", CollectionsKt.listOf("logo")).build())).selections(__image).build(),
      new CompiledField.Builder("maxInstances", IntType.Companion.getType()).build(),
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType()).selections(__currency).build(),
      new CompiledField.Builder("schema", JsonType.Companion.getType()).build()
  });

  /**
   * Each instance's fields. Only id, puri, isThirdPartyInstance and isTransient are wrapped as
   * non-null; the rest may be null. The nested version uses the fuller __version list, not
   * __versions.
   */
  private static final List<CompiledSelection> __instances = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("alias", StringType.Companion.getType()).build(),
      new CompiledField.Builder("data", JsonType.Companion.getType()).build(),
      new CompiledField.Builder("puri", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("requiresUpdate", BooleanType.Companion.getType()).build(),
      new CompiledField.Builder("belongsTo", StringType.Companion.getType()).build(),
      new CompiledField.Builder("isThirdPartyInstance", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("thirdPartyLastName", StringType.Companion.getType()).build(),
      new CompiledField.Builder("isTransient", new CompiledNotNullType(BooleanType.Companion.getType())).build(),
      new CompiledField.Builder("thirdPartyFirstName", StringType.Companion.getType()).build(),
      new CompiledField.Builder("version", PaymentMethodsVersionSchema.Companion.getType()).selections(__version).build()
  });

  /**
   * versions passes onlyLatestVersions as the constant true. instances instead passes the
   * isThirdParty variable, whose value is read from the operation's variables at execution.
   */
  private static final List<CompiledSelection> __paymentMethodCategory = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("translationTag", StringType.Companion.getType()).build(),
      new CompiledField.Builder("supportsThirdPartyInstance", BooleanType.Companion.getType()).build(),
      new CompiledField.Builder("requiresTransientInstance", BooleanType.Companion.getType()).build(),
      new CompiledField.Builder("versions", new CompiledListType(PaymentMethodsVersionSchema.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("onlyLatestVersions", true).build())).selections(__versions).build(),
      new CompiledField.Builder("instances", new CompiledListType(PaymentInstanceType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("isThirdParty", new CompiledVariable("isThirdParty")).build())).selections(__instances).build()
  });

  /**
   * Two sibling root fields are fetched in one request. The category's argument is named id, but
   * its value comes from the variable paymentMethodCategoryId, so the operation must declare that
   * variable name rather than id.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("me", UserType.Companion.getType()).selections(__me).build(),
      new CompiledField.Builder("paymentMethodCategory", CategoryType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("paymentMethodCategoryId")).build())).selections(__paymentMethodCategory).build()
  });

  private PaymentMethodCategoryQuery5() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

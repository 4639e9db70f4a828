/*
 * Describes, for Apollo, one operation with two root fields. The first is me, trimmed to the user
 * id and security-hub tier; the second is paymentMethodCategory, looked up by the
 * paymentMethodCategoryId variable. The category selection pulls its latest versions and its
 * payment instances, filtered by the isThirdParty variable, and each instance pulls its own
 * version with a category and a logo image. Leaf lists come first and are nested upward into
 * __instances, __paymentMethodCategory and finally __root, so each list is already built when the
 * list that embeds it is initialized.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.UserType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UuidType;
import app.schema.FilesFile;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MeWithPaymentMethodCategoryQuery {
  public static final MeWithPaymentMethodCategoryQuery INSTANCE = new MeWithPaymentMethodCategoryQuery();

  /**
   * A reduced security-hub selection with only id and tierLevel, smaller than the one MeQuery3
   * requests.
   */
  private static final List<CompiledSelection> __securityHub = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("tierLevel", IntType.Companion.getType()).build());

  private static final List<CompiledSelection> __me = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("securityHub", SecurityHubUser.Companion.getType()).selections(__securityHub
      ).build());

  /**
   * Used for the category's versions; schema is a JSON scalar and maxInstances a nullable int.
   */
  private static final List<CompiledSelection> __versions = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("schema", JsonType.Companion.getType()).build(), new CompiledField.Builder("maxInstances", IntType.Companion.getType())
      .build());

  private static final List<CompiledSelection> __category = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("translationTag", StringType.Companion.getType()).build());

  /**
   * urls is a JSON scalar, so the image URLs arrive as untyped JSON rather than a typed list.
   */
  private static final List<CompiledSelection> __image = CollectionsKt.listOf(new CompiledField.Builder("urls",
      JsonType.Companion.getType()).build());

  /**
   * image takes a literal transformations argument, the one-element list ["logo"], rather than a
   * variable, so every request asks for the same transformation.
   */
  private static final List<CompiledSelection> __version = CollectionsKt.listOf(new CompiledField.Builder("category", CategoryType.Companion.getType()).selections(__category).build(), new CompiledField.Builder("maxInstances", IntType.Companion.getType()).build(), new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("schema", JsonType.Companion.getType()).build(), new CompiledField.Builder("image", FilesFile.Companion.getType())
      .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("transformations", CollectionsKt.listOf("logo")).build())).selections(__image).build());

  /**
   * Instance fields: id, puri, isThirdPartyInstance and isTransient are non-null, while alias,
   * data, requiresUpdate, belongsTo and the third-party names may be null.
   */
  private static final List<CompiledSelection> __instances = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("alias", StringType.Companion.getType()).build(), new CompiledField.Builder("data",
      JsonType.Companion.getType()).build(), new CompiledField.Builder("puri", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("requiresUpdate", BooleanType.Companion.getType()).build(), new CompiledField.Builder("belongsTo", StringType.Companion.getType())
      .build(), new CompiledField.Builder("isThirdPartyInstance", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("thirdPartyLastName", StringType.Companion.getType()).build(), new CompiledField.Builder("isTransient", new CompiledNotNullType(BooleanType.Companion.getType()))
      .build(), new CompiledField.Builder("thirdPartyFirstName", StringType.Companion.getType()).build(), new CompiledField.Builder("version", PaymentMethodsVersionSchema.Companion.getType()).selections(__version).build());

  /**
   * versions passes the literal onlyLatestVersions: true, while instances is filtered by the
   * caller-supplied isThirdParty variable. Both lists and their elements are nullable.
   */
  private static final List<CompiledSelection> __paymentMethodCategory = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("translationTag", StringType.Companion.getType()).build(), new CompiledField.Builder("supportsThirdPartyInstance", BooleanType.Companion.getType())
      .build(), new CompiledField.Builder("requiresTransientInstance", BooleanType.Companion.getType()).build(), new CompiledField.Builder("versions", new CompiledListType(PaymentMethodsVersionSchema.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("onlyLatestVersions", true).build())).selections(__versions
      ).build(), new CompiledField.Builder("instances", new CompiledListType(PaymentInstanceType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("isThirdParty", new CompiledVariable("isThirdParty")).build())).selections(__instances).build());

  /**
   * Both root fields are nullable, so either part of the response can be null on its own. The
   * category's id argument is fed from the variable paymentMethodCategoryId, not from one named
   * id.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("me", UserType.Companion.getType()).selections(__me).build(), new CompiledField.Builder("paymentMethodCategory", CategoryType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("paymentMethodCategoryId"))
      .build())).selections(__paymentMethodCategory).build());

  private MeWithPaymentMethodCategoryQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}

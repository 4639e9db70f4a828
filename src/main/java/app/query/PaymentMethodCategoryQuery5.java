package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.p_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.graphql.fields.CurrencyFields;
import kotlin.collections.CollectionsKt;
import app.schema.BooleanType;
import app.schema.CatalogsCurrencyType;
import app.schema.CategoryType;
import app.schema.FilesFile;
import app.schema.IntType;
import app.schema.JsonType;
import schema.MeType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.SecurityHubUser;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

/**
 * Holds the selection tree for the current user plus one payment method category, with its
 * versions and instances.
 */
public final class PaymentMethodCategoryQuery5 {
  public static final PaymentMethodCategoryQuery5 INSTANCE = new PaymentMethodCategoryQuery5();

  /**
   * Nested under "me.securityHub"; only the id and the tier level are selected.
   */
  private static final List<u_2> __securityHub = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("tierLevel", IntType.Companion.getType()).c()
  });

  private static final List<u_2> __me = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("securityHub", SecurityHubUser.Companion.getType()).e(__securityHub).c()
  });

  /**
   * Used for the category's "versions" list, which is requested with "onlyLatestVersions" set to
   * true, so older versions are not asked for.
   */
  private static final List<u_2> __versions = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("schema", JsonType.Companion.getType()).c(),
      new o_2.a_2("maxInstances", IntType.Companion.getType()).c()
  });

  private static final List<u_2> __category = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("translationTag", StringType.Companion.getType()).c()
  });

  /**
   * Used under "image", which is requested with the "transformations" argument set to a list
   * holding "logo".
   */
  private static final List<u_2> __image = CollectionsKt.listOf(new o_2.a_2("urls", JsonType.Companion.getType()).c());

  /**
   * The "__typename" entry lets the shared currency fields be applied only when the type name is
   * "Catalogs__Currency".
   */
  private static final List<u_2> __currency = CollectionsKt.listOf(new u_2[] {
      new o_2.a_2("__typename", q_2.b(StringType.Companion.getType())).c(),
      new p_2.a_2("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency")).b(CurrencyFields.INSTANCE.get__root()).a()
  });

  /**
   * Version fields as seen from an instance. Unlike the top-level versions list, this adds
   * category, image and currency.
   */
  private static final List<u_2> __version = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("category", CategoryType.Companion.getType()).e(__category).c(),
      new o_2.a_2("image", FilesFile.Companion.getType()).b(CollectionsKt.listOf(new m_2.a_2("transformations", CollectionsKt.listOf("logo")).a())).e(__image).c(),
      new o_2.a_2("maxInstances", IntType.Companion.getType()).c(),
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("currency", CatalogsCurrencyType.Companion.getType()).e(__currency).c(),
      new o_2.a_2("schema", JsonType.Companion.getType()).c()
  });

  /**
   * Each payment instance. The third-party name fields sit beside "isThirdPartyInstance", which
   * decides whether those names are read.
   */
  private static final List<u_2> __instances = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("alias", StringType.Companion.getType()).c(),
      new o_2.a_2("data", JsonType.Companion.getType()).c(),
      new o_2.a_2("puri", q_2.b(StringType.Companion.getType())).c(),
      new o_2.a_2("requiresUpdate", BooleanType.Companion.getType()).c(),
      new o_2.a_2("belongsTo", StringType.Companion.getType()).c(),
      new o_2.a_2("isThirdPartyInstance", q_2.b(BooleanType.Companion.getType())).c(),
      new o_2.a_2("thirdPartyLastName", StringType.Companion.getType()).c(),
      new o_2.a_2("isTransient", q_2.b(BooleanType.Companion.getType())).c(),
      new o_2.a_2("thirdPartyFirstName", StringType.Companion.getType()).c(),
      new o_2.a_2("version", PaymentMethodsVersionSchema.Companion.getType()).e(__version).c()
  });

  /**
   * "instances" passes the "isThirdParty" argument, so the same query serves both first- and
   * third-party lists depending on its value.
   */
  private static final List<u_2> __paymentMethodCategory = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("translationTag", StringType.Companion.getType()).c(),
      new o_2.a_2("supportsThirdPartyInstance", BooleanType.Companion.getType()).c(),
      new o_2.a_2("requiresTransientInstance", BooleanType.Companion.getType()).c(),
      new o_2.a_2("versions", q_2.a(PaymentMethodsVersionSchema.Companion.getType())).b(CollectionsKt.listOf(new m_2.a_2("onlyLatestVersions", true).a())).e(__versions).c(),
      new o_2.a_2("instances", q_2.a(PaymentInstanceType.Companion.getType())).b(CollectionsKt.listOf(new m_2.a_2("isThirdParty", new w_2("isThirdParty")).a())).e(__instances).c()
  });

  /**
   * Two root fields are requested together. The category id comes from "paymentMethodCategoryId",
   * while the field argument itself is named "id".
   */
  private static final List<u_2> __root = CollectionsKt.listOf(new o_2[] {
      new o_2.a_2("me", MeType.Companion.getType()).e(__me).c(),
      new o_2.a_2("paymentMethodCategory", CategoryType.Companion.getType()).b(CollectionsKt.listOf(new m_2.a_2("id", new w_2("paymentMethodCategoryId")).a())).e(__paymentMethodCategory).c()
  });

  private PaymentMethodCategoryQuery5() {
  }

  /**
   * Returns the same list on every call, built once when the class loads.
   */
  public final List<u_2> get__root() {
    return __root;
  }
}

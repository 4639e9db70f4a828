/*
 * Converts the profile object of the Me query. fromJson reads seven keys by name in any order,
 * handing walletCurrency to CurrencyAdapter6 and localCurrency to CurrencyAdapter5. toJson writes
 * the keys back in RESPONSE_NAMES order. Only id is required; every other field is nullable and
 * stays null when absent.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.MeQuery
import app.graphql.operations.MeQuery.LocalCurrency
import app.graphql.operations.MeQuery.WalletCurrency
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserSettingsAdapter : Adapter<MeQuery.Profile> {
    /**
     * Positions in this list are the numbers matched in the when of fromJson. Reordering the list
     * without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("id", "language", "timezone", "hideBalances", "walletCurrency", "localCurrency", "avatar")

    override fun fromJson(reader: JsonReader, ca: CustomScalarAdapters): MeQuery.Profile {
        var _id: String? = null
        var _language: String? = null
        var _timezone: String? = null
        // Boolean? rather than Boolean, so a null or absent hideBalances stays null instead of
        // becoming false.
        var _hideBalances: Boolean? = null
        var _walletCurrency: WalletCurrency? = null
        var _localCurrency: LocalCurrency? = null
        var _avatar: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = ca.responseAdapterFor<String>(UuidType.type).fromJson(reader, ca)
                1 -> _language = Adapters.nullable<String>(ca.responseAdapterFor<String>(StringType.type)).fromJson(reader, ca)
                2 -> _timezone = Adapters.nullable<String>(ca.responseAdapterFor<String>(StringType.type)).fromJson(reader, ca)
                3 -> _hideBalances = Adapters.NullableBooleanAdapter.fromJson(reader, ca)
                // The two currency fields use distinct adapters because their targets are distinct
                // types, WalletCurrency and LocalCurrency.
                4 -> _walletCurrency = Adapters.nullable(Adapters.obj(CurrencyAdapter6, false)).fromJson(reader, ca)
                5 -> _localCurrency = Adapters.nullable(Adapters.obj(CurrencyAdapter5, false)).fromJson(reader, ca)
                6 -> _avatar = Adapters.nullable<String>(ca.responseAdapterFor<String>(StringType.type)).fromJson(reader, ca)
                else -> break@loop
            }
        }

        // Only id carries !!, so a missing id throws NullPointerException. For example, {"id":
        // "x", "hideBalances": null} yields a Profile with every other field null.
        return MeQuery.Profile(
                id = _id!!,
                language = _language,
                timezone = _timezone,
                hideBalances = _hideBalances,
                walletCurrency = _walletCurrency,
                localCurrency = _localCurrency,
                avatar = _avatar
        )
    }

    override fun toJson(writer: JsonWriter, ca: CustomScalarAdapters, value: MeQuery.Profile) {
        writer.name("id")
        ca.responseAdapterFor<String>(UuidType.type).toJson(writer, ca, value.id)
        writer.name("language")
        Adapters.nullable<String>(ca.responseAdapterFor<String>(StringType.type)).toJson(writer, ca, value.language)
        writer.name("timezone")
        Adapters.nullable<String>(ca.responseAdapterFor<String>(StringType.type)).toJson(writer, ca, value.timezone)
        writer.name("hideBalances")
        // NullableBooleanAdapter takes the Boolean? value directly, so no Adapters.nullable
        // wrapper is used here.
        Adapters.NullableBooleanAdapter.toJson(writer, ca, value.hideBalances)
        writer.name("walletCurrency")
        Adapters.nullable(Adapters.obj(CurrencyAdapter6, false)).toJson(writer, ca, value.walletCurrency)
        writer.name("localCurrency")
        Adapters.nullable(Adapters.obj(CurrencyAdapter5, false)).toJson(writer, ca, value.localCurrency)
        writer.name("avatar")
        Adapters.nullable<String>(ca.responseAdapterFor<String>(StringType.type)).toJson(writer, ca, value.avatar)
    }
}

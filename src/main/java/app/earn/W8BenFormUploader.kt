/*
 * Downloads the IRS W-8BEN PDF and caches it as fw8ben.pdf, with the current user's details added
 * as URL query parameters. The invoke method reads one user snapshot, builds the URL from it, then
 * has the cache repository fetch the file.
 */
package app.earn

import app.cache2.CacheRemoteFileRepository
import app.common.formatDateWithPattern
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.first
import localization.LocalizableString
import localization.MessageCategory
import localization.StringResolver
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class W8BenFormUploader(
    private val cacheRemoteFileRepository: CacheRemoteFileRepository,
    private val getMeUserUseCase: GetMeUserUseCase
) : DownloadW8FormUseCase {
    override suspend fun invoke(): java.io.File {
        // first() takes only the current user and stops collecting, and it throws if the flow ends
        // before it emits.
        val meUser = getMeUserUseCase().first()
        val formUrl = buildFormUrl(meUser)
        return cacheRemoteFileRepository.downloadFile(formUrl, "fw8ben.pdf")
    }

    // Builds the IRS W-8BEN form URL with the user's data as query parameters.
    private fun buildFormUrl(meUser: MeUser): String {
        val fullName = "${meUser.firstName} ${meUser.lastName}"
        val birth = meUser.birthdate?.formatDateWithPattern("MM-dd-yyyy")
        // Missing address lines are dropped before joining, so two null lines give an empty
        // address that is still sent as a parameter.
        val address = listOfNotNull(meUser.addressLine1, meUser.addressLine2).joinToString(" ")
        // The country value is resolved through the countries message category, so the URL carries
        // the localized name and not the stored value.
        val country = meUser.country?.let { country ->
            StringResolver.resolve(LocalizableString(MessageCategory.COUNTRIES, country))
        }
        // Builds one city field from city, state and postal code, skipping null parts; for example
        // "Austin", "TX" and "73301" give "Austin TX 73301".
        val city = listOfNotNull(meUser.city, meUser.state, meUser.postalCode).joinToString(" ")

        val url = StringBuilder()
        url.append("https://www.irs.gov/pub/irs-pdf/fw8ben.pdf")

        // Full name always comes first, so it takes the "?" and every later parameter starts with
        // "&".
        url.append("?fullName=${fullName.encodeQueryValue()}")

        // Birth date and country are left out of the URL when null, but address and city are
        // always sent, even when empty.
        if (birth != null) {
            url.append("&birthDate=${birth.encodeQueryValue()}")
        }

        url.append("&address=${address.encodeQueryValue()}")

        if (country != null) {
            url.append("&country=${country.encodeQueryValue()}")
        }

        url.append("&city=${city.encodeQueryValue()}")

        return url.toString()
    }

    /**
     * URLEncoder uses form encoding, so spaces become "+"; for example "Austin TX 73301" is sent
     * as "Austin+TX+73301".
     */
    private fun String.encodeQueryValue(): String = URLEncoder.encode(this, StandardCharsets.UTF_8.toString())
}

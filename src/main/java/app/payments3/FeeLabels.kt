package app.payments3

/** A fee row's title with its percentage, when there is one (PhoneLabel.kt's labelWithPhone). */
@JvmName("labelWithPhoneExt") fun String.labelWithPhone(value: String?): String = labelWithPhone(this, value)

/** The same for the service commission. */
fun String.addCommission(percentage: String?): String = labelWithPhone(percentage)

/** A rate cut (not rounded) to [decimals] places, padded with zeros when [padZeros] (OperationUtils.kt's truncateText). */
@JvmName("truncateTextExt") fun String.truncateText(decimals: Int, padZeros: Boolean): String = truncateText(this, decimals, padZeros)

fun String.truncate(decimals: Int, padZeros: Boolean): String = truncateText(decimals, padZeros)

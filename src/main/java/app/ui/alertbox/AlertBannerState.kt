/*
 * Holds what an alert banner shows: its type plus an optional styled title and body. The secondary
 * constructor wraps plain strings into AnnotatedString. Equality, hash code and text form are
 * written by hand over all three fields, matching what a data class would generate.
 */
package app.ui.alertbox

import androidx.compose.ui.text.AnnotatedString

class AlertBannerState(
  val type: AlertBannerType,
  val title: AnnotatedString?,
  val body: AnnotatedString?,
) {
  /**
   * A null string stays null rather than becoming empty annotated text.
   */
  constructor(type: AlertBannerType, title: String?, body: String?) : this(
    type = type,
    title = title?.let { AnnotatedString(it) },
    body = body?.let { AnnotatedString(it) },
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertBannerState) return false

    if (type != other.type) return false
    if (title != other.title) return false
    if (body != other.body) return false

    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    // A null title or body contributes 0, so two banners with both fields null still hash alike.
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (body?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    buildString {
      append("AlertBannerState(")
      append("type=")
      append(type)
      append(", ")
      append("title=")
      append(title)
      append(", ")
      append("body=")
      append(body)
      append(')')
    }

  /**
   * fromDate formats with the default locale's date-time style, so the body text varies with the
   * device locale.
   */
  companion object {
    /** The chat's cancellation-deadline banner (TelvaBexScaffold's call): a warning naming [date]. */
    fun fromDate(date: java.util.Date): AlertBannerState =
      AlertBannerState(AlertBannerType.Warning(), null, java.text.DateFormat.getDateTimeInstance().format(date))
  }
}

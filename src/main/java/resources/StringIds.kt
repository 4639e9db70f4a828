package resources

import com.torrerix.android.R

/** The identity SDK's UI step texts (string resources). */
object StringIds {
    val genericError: Int = R.string.identity_generic_error
    val requiredFieldError: Int = R.string.identity_required_field_error
}

/*
 * Immutable state for a username editor; by default the name is empty, there is no error, the
 * update button is disabled and the result is LoadResult.Empty.
 */
package app.ui.editusername

import localization.LocalizableString
import app.message.handler.LoadResult

data class EditUsernameScreenState(
    val username : String = "",
    val error  : LocalizableString? = null,
    val isUpdateButtonEnabled  : Boolean = false,
    val changeUsernameResponse : LoadResult<*> = LoadResult.Empty,
)

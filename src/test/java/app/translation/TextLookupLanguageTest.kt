package app.translation

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.BaseApplication
import app.di2.getDefault
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strings.StringResolver

/**
 * The rules the text lookup rests on, in the language kept by the language setting (saved through
 * the app component's language repository, as the settings do): placeholders, and keys a namespace's table lacks.
 */
@RunWith(RobolectricTestRunner::class)
class TextLookupLanguageTest {
    private val repository = (ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent).languageRepository

    @Test
    fun placeholdersAreFilledInTheChosenLanguage() = runBlocking {
        repository.saveCurrentLanguage("pt-BR")

        assertEquals("Endereço IP: 10.0.0.7", StringResolver.resolve(getDefault().loginMessages.kountIp("10.0.0.7")))
    }

    @Test
    fun aKeyItsNamespaceLacksIsFoundInTheLanguagesOtherTables() = runBlocking {
        // The log-in screen reads the empty-fields message under the common namespace, whose table
        // (STATIC) lacks it; the send/request table holds it.
        val emptyFields = LocalizableString(getDefault().common.namespace, "COMMON_ERROR_EMPTY_FIELDS")

        assertEquals("All fields are mandatory.", StringResolver.resolve(emptyFields))

        repository.saveCurrentLanguage("es")

        assertEquals("Todos los campos son obligatorios.", StringResolver.resolve(emptyFields))
        assertEquals("NO_SUCH_KEY", StringResolver.resolve(LocalizableString(getDefault().common.namespace, "NO_SUCH_KEY")))
    }
}

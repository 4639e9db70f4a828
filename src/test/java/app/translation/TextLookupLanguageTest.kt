package app.translation

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di2.getDefault
import app.language.LanguagePreferences
import app.language.data.LanguageRepositoryImpl
import app.language.datastore.LanguagePreferencesDataSource
import kotlinx.coroutines.runBlocking
import localization.LocalizableString
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import strings.StringResolver

/**
 * The rules the text lookup rests on, in the language kept by the language setting (saved through
 * the language repository, as the settings do): placeholders, and keys a namespace's table lacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextLookupLanguageTest {
    private lateinit var repository: LanguageRepositoryImpl

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        TranslatorHolder.initialize(LanguagePreferences(context))
        repository = LanguageRepositoryImpl(LanguagePreferencesDataSource(context))
    }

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

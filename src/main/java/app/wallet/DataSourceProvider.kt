package app.wallet

import android.content.Context
import androidx.credentials.CredentialManager

object DataSourceProvider {
    //S creacion de datasource
    fun createDataSource(context: Context): CredentialManager {
        return CredentialManager.create(context)
    }
    //F creacion de datasource
}

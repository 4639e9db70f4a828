/*
 * Reads the phone rows of the device contacts provider into a list of PhoneContact with one entry
 * per phone row, so a contact with several numbers shows up several times.
 */
package app.contacts

import android.content.Context
import android.provider.ContactsContract
import app.contact.PhoneContact

class ContactsRepositoryImpl(private val context: Context) : ItemListProvider<PhoneContact> {
    override fun getItems(): List<PhoneContact> {
            val contacts = mutableListOf<PhoneContact>()
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        // A null cursor gives an empty list. use closes the cursor even when reading throws.
        cursor?.use {
            // The column indexes are looked up once, before the row loop, and reused for every
            // row.
            val nameIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val phoneIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

            while (it.moveToNext()) {
                val name = it.getString(nameIndex) ?: continue
                val phoneNumber = it.getString(phoneIndex) ?: continue
                

                    // Rows with a null name or number were skipped above.
                    contacts.add(PhoneContact(name, phoneNumber))
                }
            }
        return contacts
    }
}

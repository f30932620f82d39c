/*
 * Writes contact details into stored rows; an empty map performs no updates.
 */
package unnamed

import cu.todus.android.db.entity.Contact
import java.util.HashMap

class ContactsUpdateTask(val contacts: HashMap<String, Contact>) : Runnable {
    override fun run() {
        for (couple in contacts.entries) {
            // The map key identifies the row, and the value supplies phone, fName, phoneType and
            // photoUri.
            AppContainer.getInstance().userRoomJoinDao.updateContact(
                couple.key,
                couple.value.phone,
                couple.value.fName,
                couple.value.phoneType,
                couple.value.photoUri
            )
        }
    }
}

package unnamed

import cu.todus.android.db.entity.Contact
import java.util.HashMap

object NonEmptyContactsPredicate: jt2<HashMap<String, Contact>> {
    /**
     * Passes only maps with at least one contact; empty maps are dropped.
     */
    override fun test(contact: HashMap<String, Contact>): Boolean {
        return contact.isNotEmpty()
    }
}

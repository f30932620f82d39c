/*
 * Predicate that passes a contact map only when it holds at least one entry.
 */
package unnamed

import io.reactivex.functions.Predicate

import cu.todus.android.db.entity.Contact
import java.util.HashMap

object NonEmptyContactsPredicate: Predicate<HashMap<String, Contact>> {
    override fun test(contact: HashMap<String, Contact>): Boolean {
        return contact.isNotEmpty()
    }
}

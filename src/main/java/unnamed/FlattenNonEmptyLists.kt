/*
 * Gathers the phone strings of every phone-book entry into one flat list, skipping entries whose
 * phones are null or empty.
 */
package unnamed

import io.reactivex.functions.Function
import java.util.HashMap

object FlattenNonEmptyLists : Function<HashMap<Int, ContactRepository.PhoneBookEntry>, List<String>> {
    override fun apply(it: HashMap<Int, ContactRepository.PhoneBookEntry>): List<String> {
        return mutableListOf<String>().also { list ->
            it.values
                .filter { contact ->
                    !contact.phones.isNullOrEmpty()
                }
                .map {
                    // The filter above has already dropped null lists; map runs only for this side
                    // effect and its result is discarded.
                    list.addAll(it.phones!!)
                }
        }
    }
}

package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import io.reactivex.Observable

/**
 * Watches the phone book: each change of the device's contacts emits the observer's selfChange flag.
 */
class RxContactObserver(private val context: Context) {

    /**
     * The content observer is registered on subscription and unregistered on dispose.
     */
    fun observeChanges(): Observable<Boolean> = Observable.create { emitter ->
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                emitter.onNext(selfChange)
            }
        }
        context.contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, observer)
        emitter.setCancellable { context.contentResolver.unregisterContentObserver(observer) }
    }
}

/*
 * Turns incoming SMS into an RxJava Observable of digit strings. Subscribing registers a broadcast
 * receiver for SMS_RECEIVED. The receiver joins the message parts, keeps only messages whose
 * sender equals one fixed address, strips everything but digits and emits the result. Disposing
 * unregisters the receiver. The receiver is held in a single field, so each new subscription
 * overwrites it, and disposal unregisters whichever receiver was stored last.
 */
package cu.todus.android.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Telephony
import android.telephony.SmsMessage

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import unnamed.Logger

class RxSMSReceived(val context: Context) {
	var receiver: BroadcastReceiver? = null
	var intentFilter: IntentFilter? = null

	init {
		intentFilter = IntentFilter("android.provider.Telephony.SMS_RECEIVED")
	}

	fun observeSms(): Observable<String> {
		return Observable.create<String>(object : ObservableOnSubscribe<String> {
			@Throws(Exception::class)
			override fun subscribe(emitter: ObservableEmitter<String>) {
				receiver = object : BroadcastReceiver() {
					override fun onReceive(context: Context?, intent: Intent?) {
						Logger.logDebug("onReceive")
						if (intent == null) {
							return
						}
						val address: String
						var body: String
						// On KitKat and later the platform parses the PDUs; the bodies are
						// concatenated in order, and the sender is taken from the last part.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
							val smsMessages = Telephony.Sms.Intents.getMessagesFromIntent(intent)
							var msgFrom = ""
							var msg = ""
							for (smsMessage in smsMessages) {
								msgFrom = smsMessage.displayOriginatingAddress
								msg += smsMessage.getMessageBody()
							}
							address = msgFrom
							body = msg
						} else {
							// The older path reads the raw "pdus" extra and takes the sender from
							// the first part; with no extras, address and body stay empty and so
							// fail the sender check.
							val bundle = intent.extras

							var msgs: Array<SmsMessage?>
							if (bundle != null) {
								body = ""
								val pdusObj = bundle["pdus"] as Array<*>

								msgs = arrayOfNulls<SmsMessage>(pdusObj.size)
								for (i in msgs.indices) {
									msgs[i] = SmsMessage.createFromPdu(pdusObj[i] as ByteArray)

									body += msgs[i]!!.getMessageBody()
								}
								address = msgs[0]!!.originatingAddress ?: ""
							} else {
								address = ""
								body = ""
							}
						}
						// Only an exact sender match is emitted; newlines are removed before the
						// digits are kept, so a body of "Code:\n12 34" emits "1234".
						if (address == "EXAMPLE") {
							val sms = body.replace("\n", "")
							val args: String = filterDigits(sms)
							if (!emitter.isDisposed) {
								emitter.onNext(args) // Emit
							}
						}
					}
				}
				Logger.logDebug("registerReceiver")
				context.registerReceiver(receiver, intentFilter)
			}
		}).doOnDispose(object : Action {
			@Throws(Exception::class)
			override fun run() {
				Logger.logDebug("unregisterReceiver")
				if (receiver != null) {
					context.unregisterReceiver(receiver)
				}
			}
		})
	}

	// Keeps only the digits of the text
	fun filterDigits(str: String): String {
		val str1 = StringBuilder(str)
		val pattern = "0123456789"
		// Walking backward means deleting a char never shifts the indices still to be checked, so
		// "a1b2" becomes "12".
		for (i in str1.length - 1 downTo 0) {
			val sel = str1.substring(i, i + 1)
			if (!pattern.contains(sel)) {
				str1.deleteCharAt(i)
			}
		}
		return str1.toString()
	}

	companion object
}

/*
 * Gives typed access to app state kept in a Storage: notification, beta and re-sign-in flags,
 * theme, camera facing, voice speed, room drafts and push-token bookkeeping. Onboarding states,
 * sticker packs and pay methods are stored as Gson JSON strings. A blank string counts as absent,
 * so the object readers return null and the list readers start from an empty list. List edits read
 * the whole JSON list, change it in memory and write it all back. The companion builds the
 * instance from a Storage through AppInstanceHolder.
 */
package cu.todus.android.storage

import android.text.format.DateUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import cu.todus.android.rest.model.StatePhoneAuth
import cu.todus.android.rest.model.response.pojo.StickerPack
import cu.todus.android.ui.launch.initializate.InitializeProfileFragment
import cu.todus.android.ui.launch.profile.InfoProfileFragment
import cu.todus.android.wallet.SaldoPayMethod
import cu.todus.android.wallet.model.PayMethod
import cu.todus.android.wallet.model.PayMethodDeserializer
import cu.todus.android.wallet.model.PayMethodSerializer
import java.util.Date
import unnamed.AppInstanceHolder

/**
 * Simple class wrapping the {@link Storage} in order to provide some
 * structure to it.
 */
@Suppress("UNCHECKED_CAST")
class ToDusInstanceStateStorage
constructor(private val storage: Storage) {

    // Each constant is a key in the underlying Storage; PLAY_SPEED and SHARED_PREFERENCES_NAME are
    // public so that other code can use them.
    companion object : AppInstanceHolder<ToDusInstanceStateStorage, Storage>(::ToDusInstanceStateStorage) {
        private const val KEY_NOTIFICATION = "cu.todus.android.notification"
        private const val KEY_APP_THEME = "cu.todus.android.theme_app"
        private const val KEY_VERIFY_PHONE_STATE = "cu.todus.android.instance_state.verify_phone_state"
        private const val KEY_INFO_PROFILE_STATE = "cu.todus.android.instance_state.info_profile"
        private const val KEY_INIT_USER_STATE = "cu.todus.android.instance_state.init_state"
        private const val KEY_RE_SIGN_IN = "cu.todus.android.instance_state.re_sign_in"
        private const val KEY_BETA_TESTER = "key_beta_tester"
        const val PLAY_SPEED = "cu.todus.android.voice.play_speed"

        private const val KEY_CAMERA_FACING = "key_camera_facing"
        private const val KEY_THEME =  "key_theme"
        private const val KEY_ROOM_DRAFT = "key_room_draft"
        private const val KEY_PUSH_TOKEN = "key_push_token"
        private const val KEY_IS_SEND_PUSH_TOKEN = "key_is_send_push_token"
        private const val KEY_LAST_SEND_PUSH_TOKEN = "key_last_date_send_push_token"

        private const val KEY_STICKERS_PACK = "key_sticker_pack"
        private const val KEY_PAY_METHODS = "key_pay_methods"

        const val SHARED_PREFERENCES_NAME = "cu.todus.android.instance_state"
    }

    // PayMethod gets both a deserializer and a serializer, so lists of this type can be written
    // and read back in payMethods and insertPayMethod.
    private var gson: Gson = GsonBuilder()
            .registerTypeAdapter(PayMethod::class.java, PayMethodDeserializer())
            .registerTypeAdapter(PayMethod::class.java, PayMethodSerializer())
            .create()

    fun getVoiceSpeed(): Float {
        // Falls back to 1f when no speed has been stored.
        return storage.retrieveFloat(PLAY_SPEED, 1f)
    }

    fun setVoiceSpeed(speed: Float) {
        storage.store(PLAY_SPEED, speed)
    }

    fun getStorage(): Storage {
        return storage
    }

    fun notification(): Boolean {
        // Notifications count as enabled until a value is stored.
        return storage.retrieveBoolean(KEY_NOTIFICATION) ?: true
    }

    fun toggleNotifications(set: Boolean) {
        storage.store(KEY_NOTIFICATION, set)
    }

    fun theme(): Int {
        // Returns -1 when no theme mode has been stored.
        return storage.retrieveInteger(KEY_APP_THEME) ?: -1
    }

    fun toggleTheme(mode: Int) {
        storage.store(KEY_APP_THEME, mode)
    }

    fun authVerifyPhoneState(): StatePhoneAuth? {
        // Absent or blank JSON means no saved state; otherwise the string is read a second time
        // and parsed.
        return if (storage.retrieveString(KEY_VERIFY_PHONE_STATE).isNullOrBlank()) {
            null
        } else {
            gson.fromJson(
                    storage.retrieveString(KEY_VERIFY_PHONE_STATE),
                    StatePhoneAuth::class.java
            )
        }
    }

    fun authVerifyPhoneState(statePhoneAuth: StatePhoneAuth) {
        storage.store(KEY_VERIFY_PHONE_STATE, gson.toJson(statePhoneAuth))
    }

    fun infoProfileState(): InfoProfileFragment.InfoProfileState? {
        return if (storage.retrieveString(KEY_INFO_PROFILE_STATE).isNullOrBlank()) {
            null
        } else {
            return gson.fromJson(
                    storage.retrieveString(KEY_INFO_PROFILE_STATE),
                    InfoProfileFragment.InfoProfileState::class.java
            )
        }
    }

    fun infoProfileState(infoProfileState: InfoProfileFragment.InfoProfileState) {
        storage.store(
                KEY_INFO_PROFILE_STATE,
                gson.toJson(infoProfileState)
        )
    }

    fun toDusInitState(): InitializeProfileFragment.InitUserState? {
        return if (storage.retrieveString(KEY_INIT_USER_STATE).isNullOrBlank()) {
            null
        } else {
            gson.fromJson(
                    storage.retrieveString(KEY_INIT_USER_STATE),
                    InitializeProfileFragment.InitUserState::class.java
            )
        }
    }

    fun toDusInitState(initUserState: InitializeProfileFragment.InitUserState) {
        storage.store(KEY_INIT_USER_STATE, gson.toJson(initUserState))
    }

    fun isReSignIn(): Boolean {
        return storage.retrieveBoolean(KEY_RE_SIGN_IN) ?: false
    }

    fun reSignIn(phone: String) {
        // Sets the re-sign-in flag and then overwrites the verify-phone state with the given phone
        // and the current time, leaving its first field empty.
        storage.store(KEY_RE_SIGN_IN, true)
        authVerifyPhoneState(StatePhoneAuth("", phone, Date()))
    }

    fun clearReSignIn() {
        storage.remove(KEY_RE_SIGN_IN)
    }

    fun isBetaTester(): Boolean {
        return storage.retrieveBoolean(KEY_BETA_TESTER) ?: false
    }

    fun toggleBetaTester() {
        storage.store(KEY_BETA_TESTER, true)
    }

    fun disableBetaTester() {
        storage.store(KEY_BETA_TESTER, false)
    }
    // Removes only the three onboarding states; the re-sign-in, beta, theme and push-token entries
    // are left in place.
    fun clearAllStates() {
        clearVerifyPhoneState()
        clearInfoProfileState()
        clearInitUserState()
    }

    private fun clearVerifyPhoneState() {
        storage.remove(KEY_VERIFY_PHONE_STATE)
    }

    private fun clearInfoProfileState() {
        storage.remove(KEY_INFO_PROFILE_STATE)
    }

    private fun clearInitUserState() {
        storage.remove(KEY_INIT_USER_STATE)
    }

    fun getCameraFacing(): Int {
        // Returns 1 when no camera facing has been stored.
        return storage.retrieveInteger(KEY_CAMERA_FACING) ?: 1
    }

    fun setCameraFacing(facing: Int) {
        storage.store(KEY_CAMERA_FACING, facing)
    }

    fun getDisplayTheme(): String {
        return storage.retrieveString(KEY_THEME) ?: ""
    }

    fun setDisplayTheme(theme: String) {
        storage.store(KEY_THEME, theme)
    }

    fun saveRoomDraft(uid: String, text: String?) {
        // The key is the prefix joined directly to the uid with no separator; a null text removes
        // that room's draft.
        storage.store(KEY_ROOM_DRAFT + uid, text)
    }

    fun getRoomDraft(uid: String): String {
        return storage.retrieveString(KEY_ROOM_DRAFT + uid) ?: ""
    }

    //Save push remote token
    fun savePushToken(it: String) : Boolean {
        val oldToken = storage.retrieveString(KEY_PUSH_TOKEN)
        val lastTimeSend = storage.retrieveLong(KEY_LAST_SEND_PUSH_TOKEN, 0L)
        // The token is marked unsent again when it differs from the stored one or when the last
        // store was not today. For example, the same token stored yesterday gets a new timestamp,
        // the flag is set to false, and the call returns false. The same token stored today after
        // isSendPushToken(true) writes nothing and returns true. With no stored time, the value 0L
        // is not today, so a first call resets the flag.
        if (oldToken != it || !DateUtils.isToday(lastTimeSend)) {
            storage.store(KEY_PUSH_TOKEN, it)
            storage.store(KEY_LAST_SEND_PUSH_TOKEN, Date().time)
            isSendPushToken(false)
        }
        // Tells the caller whether the current token has already been marked as sent.
        return storage.retrieveBoolean(KEY_IS_SEND_PUSH_TOKEN) ?: false
    }

    fun isSendPushToken(it: Boolean) {
        storage.store(KEY_IS_SEND_PUSH_TOKEN, it)
    }

    fun getStickersPack(): MutableList<StickerPack> {
        var json: String? = storage.retrieveString(KEY_STICKERS_PACK)
        if (json.isNullOrBlank())
            json = null
        json = json ?: "[]"
        // The TypeToken keeps the generic element type, so Gson builds StickerPack elements; blank
        // storage is parsed as "[]" and gives an empty list.
        val type = object : TypeToken<ArrayList<StickerPack>>() {}.type
        return gson.fromJson<MutableList<StickerPack>>(json, type)
    }

    fun addStickerPack(item: StickerPack) : MutableList<StickerPack> {
        val packs = getStickersPack().toMutableList()
        // The duplicate check uses StickerPack equality, and new packs go to the front; the list
        // is returned whether or not anything changed.
        if (!packs.contains(item)) {
            packs.add(0, item)
            storage.store(KEY_STICKERS_PACK, gson.toJson(packs))
        }
        return packs
    }

    fun removeStickerPack(item: StickerPack) : MutableList<StickerPack> {
        val packs = getStickersPack().toMutableList()
        if (packs.contains(item)) {
            packs.remove(item)
            storage.store(KEY_STICKERS_PACK, gson.toJson(packs))
        }
        return packs
    }

    fun removeStickerPackByName(name: String) {
        val packs = getStickersPack().toMutableList()
        // Removes only the first pack with a matching name, and writes the list back even when no
        // pack matched.
        packs.find { it.name == name }?.also {
            packs.remove(it)
        }

        storage.store(KEY_STICKERS_PACK, gson.toJson(packs))
    }

    fun payMethods(): MutableList<PayMethod> {
        var json: String? = storage.retrieveString(KEY_PAY_METHODS)
        if (json.isNullOrBlank())
            json = null
        json = json ?: "[]"
        val type = object : TypeToken<ArrayList<PayMethod>>() {}.type
        var methods = gson.fromJson<MutableList<PayMethod>>(json, type)
        // Default Pay method is always Saldo
        if (methods.isEmpty()) {
            insertPayMethod(SaldoPayMethod("CUBACEL"))
            methods = payMethods()
        }

        return methods
    }

    fun insertPayMethod(toInsert: PayMethod) {
        var json: String? = storage.retrieveString(KEY_PAY_METHODS)
        if (json.isNullOrBlank())
            json = null
        json = json ?: "[]"
        val type = object : TypeToken<ArrayList<PayMethod>>() {}.type
        val paymethods = gson.fromJson<ArrayList<PayMethod>>(json, type)

        // The duplicate check uses PayMethod equality; new methods are added at the end and the
        // full list is stored again.
        if (!paymethods.contains(toInsert)) {
            paymethods.add(toInsert)
            storage.store(KEY_PAY_METHODS, gson.toJson(paymethods))
        }
    }
}

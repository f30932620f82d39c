/*
 * Backs a group-info screen: a room id pushed into roomId drives two derived streams, the room's
 * affiliates and a paged list of its members, and both are rebuilt whenever the id changes.
 * Actions on the group (blocking, removing members, changing the picture, muting, deleting) go
 * through the current session from toDusAuth, run on background schedulers, and report progress to
 * a DialogHelper.LoadingController by posting loading, complete and error states. Results that
 * outlive a call reach the view through the errors, configs and navigation fields. Most
 * subscriptions are collected in disposables, which onCleared clears, and roomId must be set
 * before loadMemberDialog can build its result.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.db.pojo.RoomAffiliatesView
import cu.todus.android.db.pojo.UserInRoom
import cu.todus.android.exceptions.NotCurrentOwnerException
import cu.todus.android.notifications.persistence.Config
import cu.todus.android.ui.common.NavigationRequest
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.common.params.MemberItemDialogParam
import android.arch.convert.bindLifecycle
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.launch

class GroupInfoViewModel @Inject constructor(
    val toDusAuth: ToDusAuth,
    private val notificationManager: NotificationManager2
): ViewModel() {
    val logger = Timber.tag(GroupInfoViewModel::class.java.simpleName)
    /**
     * Receives the failures of createPrivateChat.
     */
    val errors = ObservableLiveData<Exception>()
    private val pictureErrors = ObservableLiveData<Exception>()
    /**
     * Filled by updateNotifications with the room's notification config.
     */
    val configs = ObservableLiveData<Config>()
    /**
     * Filled by openChat; the view observes it to change screen.
     */
    val navigation = ObservableLiveData<NavigationRequest>()

    /**
     * The input of the screen: each new value re-derives affiliates and members.
     */
    val roomId = MutableLiveData<String>()
    /**
     * Stays null until observeAffiliates first emits for the current id; loadMemberDialog and
     * canEditRoom treat null as no ownership known.
     */
    val affiliates : LiveData<RoomAffiliatesView?> = Transformations.switchMap(roomId) { id ->
        AppContainer.getInstance().observeAffiliates(id)
    }

    private val disposables = CompositeDisposable()
    /**
     * Each new roomId builds a fresh paged list from the DAO factory, in pages of 30 with
     * placeholders, so the list reports its full size and rows not yet loaded are null.
     */
    val members: LiveData<PagedList<UserInRoom>> = Transformations.switchMap(roomId) {
        val factory: DataSource.Factory<Int, UserInRoom> = AppContainer.getInstance().userRoomJoinDao.getUsersInRoomFactory(it)
        val config = PagedList.Config.Builder()
            .setPageSize(30)
            .setEnablePlaceholders(true)
            .build()
        // Page loads run on RxJava's io scheduler instead of the Paging library's default
        // executor.
        LivePagedListBuilder(factory, config).setFetchExecutor{
            Schedulers.io().scheduleDirect(it)
        }.build()
    }

    /**
     * The !! makes this throw before anything subscribes when there is no session; the
     * subscription is also tied to lco through bindLifecycle.
     */
    fun setUserBlocked(uid: String, blocked: Boolean, lco: LifecycleOwner, dialog: DialogHelper.LoadingController) {
        val disposable = toDusAuth.getCurrent()!!.setContactBlocked(uid, blocked)
            .bindLifecycle(lco)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .doOnSubscribe{ dialog.loadingState.postValue(true)}
            .doFinally{dialog.loadingState.postValue(false)}
            .subscribeOn(Schedulers.io())
            .subscribe(
                { success ->
                    dialog.completeState.postValue(true)
                    // completeState is posted even when the server answers false; false only adds
                    // the toast.
                    if (!success) {
                        Toast.makeText(dialog.context, R.string.cant_executed, Toast.LENGTH_LONG)
                            .show()
                    }
                },
                { e ->
                    logger.e(e)
                    dialog.errorState.postValue(e as Exception)
                }
            )
        // Kept so that onCleared cancels it if the ViewModel goes away first.
        disposables.add(disposable)
    }

    fun clearHistory(roomId: String) {
        // With no session the call is skipped silently; viewModelScope cancels the coroutine when
        // the ViewModel is cleared.
        viewModelScope.launch {
            toDusAuth.getCurrent()?.clearRoomHistory(roomId)
        }
    }

    fun createPrivateChat(user: User) {
        // Unlike clearHistory, a missing session throws NotCurrentOwnerException straight to the
        // caller.
        val owner = toDusAuth.getCurrent()?: throw NotCurrentOwnerException()
        // The chat is opened only after the private chat is created; any failure goes to errors
        // instead.
        owner.createPerToPer(user)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { err -> errors.postValue(err as Exception) }, onComplete = { openChat(user) })
            .addTo(disposables)
    }

    fun openChat(user: User){
        // postValue lets this run from any thread; observers get the request on the main thread.
        navigation.postValue(NavigationRequest(
            NavigationRequest.Screen.CHAT,
            ChatParams(user.uid, 0),
        ))
    }

    /**
     * Returns the session's stream unsubscribed, so the caller decides when it runs; !! throws if
     * there is no session.
     */
    fun fetchRoomName(roomId: String) = toDusAuth.getCurrent()!!.createShareLink(roomId)


    fun observeRoomInfo(roomId: String)  = toDusAuth.getCurrent()!!.getRoomShareInfo(roomId)

    fun setRoomMuted(roomId: String, isMuted: Boolean){
        // Muting and reading both key the config by RoomKeys.getRoomHeritage(roomId), so
        // updateNotifications sees what this sets.
        val request = notificationManager.setNotifications(RoomKeys.getRoomHeritage(roomId), isMuted)
            .subscribeOn(Schedulers.newThread())
        // The subscription is not added to disposables, so onCleared does not stop it.
        request.subscribeBy(onError = logger::e)
    }

    fun updateNotifications(roomId: String){
        val request = notificationManager.getConfig(RoomKeys.getRoomHeritage(roomId))
            .subscribeOn(Schedulers.newThread())
        // The config arrives on a new-thread worker, hence postValue into configs.
        request.subscribeBy(onError = logger::e, onSuccess = configs::postValue)
    }

    fun updateGroupImage(roomId: String, path: String, dialog: DialogHelper.LoadingController) {
        // With no session the whole chain is null: nothing runs and the dialog gets no state,
        // which is why the add below checks for null.
        val disposable = toDusAuth.getCurrent()?.updateGroupImage(path, roomId)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.newThread())
            ?.doOnSubscribe { dialog.loadingState.postValue(true) }
            ?.doFinally { dialog.loadingState.postValue(false) }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { dialog.completeState.postValue(true) },
                { e ->
                    logger.e(e)
                    dialog.errorState.postValue(e as Exception)
                }
            )
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    fun removeGroupImage(roomId: String, dialog: DialogHelper.LoadingController) {
        // Same chain as updateGroupImage, with the same null case when there is no session.
        val disposable = toDusAuth.getCurrent()?.removeGroupImage(roomId)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.newThread())
            ?.doOnSubscribe { dialog.loadingState.postValue(true) }
            ?.doFinally { dialog.loadingState.postValue(false) }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { dialog.completeState.postValue(true) },
                { e ->
                    logger.e(e)
                    dialog.errorState.postValue(e as Exception)
                }
            )
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    fun isBlocked(uid: String): Boolean{
        // Answers synchronously from the session; !! throws if there is no session.
        return toDusAuth.getCurrent()!!.isBlockedUser(uid)
    }

    fun removeMember(lco: LifecycleOwner, uid: String, dialog: DialogHelper.LoadingController) {
        // The ?. followed by !! throws when there is no session, so unlike the picture methods
        // this never returns quietly.
        val disposable = toDusAuth.getCurrent()?.leaveRoom2(uid)!!
            .bindLifecycle(lco)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .doOnSubscribe{ dialog.loadingState.postValue(true)}
            .doFinally{dialog.loadingState.postValue(false)}
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    dialog.completeState.postValue(true)
                    // loadingState is set to false here and again by doFinally.
                    dialog.loadingState.postValue(false)
                },
                { e ->
                    logger.e(e)
                    dialog.errorState.postValue(e as Exception)
                }
            )
        disposables.add(disposable)
    }

    fun updateMemberRole(lco: LifecycleOwner, uid: String, makeOwner: Boolean, dialog: DialogHelper.LoadingController) {
        // makeOwner is passed to blockUser as is; success only posts completeState.
        val disposable = toDusAuth.getCurrent()?.blockUser(uid, makeOwner)!!
            .bindLifecycle(lco)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .doOnSubscribe{ dialog.loadingState.postValue(true)}
            .doFinally{dialog.loadingState.postValue(false)}
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    dialog.completeState.postValue(true)
                },
                { e ->
                    logger.e(e)
                    dialog.errorState.postValue(e as Exception)
                }
            )
        disposables.add(disposable)
    }

    fun removeMembers(roomId: String, members: ArrayList<String>, lco: LifecycleOwner, dialog: DialogHelper.LoadingController) {
        // No observeOn here, so the callbacks run on an io thread and the dialog is updated by
        // postValue; completion is reported in doOnComplete, ahead of the empty onComplete.
        val disposable = toDusAuth.getCurrent()?.removeRoomMembers(roomId, members)!!
            .bindLifecycle(lco)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe{ dialog.loadingState.postValue(true)}
            .doFinally{dialog.loadingState.postValue(false)}
            .subscribeOn(Schedulers.io())
            .doOnComplete { dialog.completeState.postValue(true) }
            .subscribe(
                {},
                { e ->
                    logger.e(e)
                    dialog.errorState.postValue(e as Exception)
                }
            )
        disposables.add(disposable)
    }

    fun loadMemberDialog(user: User): Maybe<MemberItemDialogParam>{
        // Runs on each subscription and ends in one of three ways: error with no session, empty
        // while affiliates are not loaded, success otherwise. For example, with the signed-in user
        // listed as owner and the selected user as member, the result carries isCurrentOwner true
        // and isTargetOwner false.
        return Maybe.create<MemberItemDialogParam> { emitter ->
            if (toDusAuth.getCurrent() == null) {
                emitter.onError(NotCurrentOwnerException())
                return@create
            }
            if (affiliates.value == null) {
                emitter.onComplete()
                return@create
            }
            // Whether the signed-in user and the selected user own the room
            val isCurrentOwner = affiliates.value!!.affiliates
                .any { it.userId== UserIdentity.toJid(toDusAuth.getCurrent()!!.getUsername())
                        && it.affiliation == "owner" }
            // user.uid is matched as it stands, with no toJid conversion.
            val isTargetOwner = affiliates.value!!.affiliates
                .any { it.userId == user.uid && it.affiliation == "owner" }

            emitter.onSuccess(MemberItemDialogParam(
                user.uid,
                roomId.value!!,
                user.name,
                isCurrentOwner,
                isTargetOwner,
                user.isFriend,
            ))
        }
    }

    /**
     * The group's share id (made on the chat server if it has none), with the kind of room first: 2 (a channel)
     * shares an access code, a group a link.
     */
    fun getOrCreateShareId(roomId: String): Observable<Pair<Int, String>> = Observable.fromCallable {
        val session = toDusAuth.getCurrent() ?: throw NotCurrentOwnerException()
        // A room missing from roomDao counts as type 1; for a non-channel whose getRoomLink
        // returns an empty string, getRoomKey supplies the id instead.
        val type = AppContainer.getInstance().roomDao.getRoom(roomId)?.type ?: 1
        // a channel's code is its id (with '@', the link's details take it as a channel)
        if (type == 2) type to roomId else type to session.todusXmpp.getRoomLink(roomId).ifEmpty { session.todusXmpp.getRoomKey(roomId) }
    }

    /** A new share id for the group: the old link no longer lets anyone in. */
    fun createShareId(roomId: String): Observable<String> = Observable.fromCallable {
        val session = toDusAuth.getCurrent() ?: throw NotCurrentOwnerException()
        // fromCallable defers the session check to subscription time, so a missing session arrives
        // as onError rather than a throw here.
        session.todusXmpp.getRoomKey(roomId)
    }

    /** Only an owner of the group changes its name, description and picture. */
    fun canEditRoom(roomId: String): Boolean {
        val me = toDusAuth.getCurrent()?.userJid() ?: return false
        // Null affiliates or no matching row both give false through the == true; rows for other
        // rooms are ignored.
        return affiliates.value?.affiliates?.any { it.roomId == roomId && it.userId == me && it.affiliation == "owner" } == true
    }

    /**
     * Deletes the group: an owner still in it destroys it on the chat server first; the group then leaves the
     * user's list.
     */
    fun deleteRoom(fragment: LifecycleOwner, roomId: String, notInRoom: Boolean, loadingController: DialogHelper.LoadingController) {
        val session = toDusAuth.getCurrent() ?: return
        // The server step runs only when the user is still in the room and canEditRoom says they
        // own it; otherwise it is an empty Completable and the chain goes straight to the local
        // step.
        val destroy = if (!notInRoom && canEditRoom(roomId)) session.todusXmpp.getUserSettings(roomId)
        else Completable.complete()
        // andThen starts DeleteRoomSubscribe only after the server step completes, so a failure
        // there skips the local step.
        destroy.andThen(Completable.create(DeleteRoomSubscribe(roomId)))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingController.loadingState.postValue(true) }
            .doFinally { loadingController.loadingState.postValue(false) }
            .bindLifecycle(fragment)
            .subscribe({ loadingController.completeState.postValue(true) }, { e ->
                logger.e(e)
                // A Throwable that is not an Exception is wrapped, so errorState always gets an
                // Exception.
                loadingController.errorState.postValue(e as? Exception ?: Exception(e))
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every collected subscription but leaves the CompositeDisposable able to
        // take more.
        disposables.clear()
    }
}

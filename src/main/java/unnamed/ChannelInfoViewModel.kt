/*
 * Backs a channel info screen by running session operations (subscribing or removing a user,
 * deleting the channel, changing or removing its image, removing members) as Rx streams. Each
 * stream reports progress to the caller's LoadingController through its loading, complete and
 * error LiveData, and is collected in one CompositeDisposable that onCleared clears. Posting a
 * room id to roomIdTrigger drives two switchMaps: room affiliates from roomDao and a paged member
 * list. Notification settings go through NotificationManager2, keyed by RoomKeys.getRoomHeritage,
 * and the fetched config is published on configEvents.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import cu.todus.android.db.pojo.RoomAffiliatesView
import cu.todus.android.db.pojo.UserInRoom
import cu.todus.android.notifications.persistence.Config
import cu.todus.android.ui.common.NavigationRequest
import android.arch.convert.bindLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ChannelInfoViewModel @Inject constructor(val toDusAuth: ToDusAuth, private val notificationManager: NotificationManager2): ViewModel() {
  val logger = Timber.tag(ChannelInfoViewModel::class.java.simpleName)

  private val unusedEvents: ObservableLiveData<Any> = ObservableLiveData()

  private val unusedStates: ObservableLiveData<Any> = ObservableLiveData()

  val configEvents: ObservableLiveData<Config> = ObservableLiveData()

  /**
   * The room whose affiliates and members are observed.
   */
  val roomIdTrigger: MutableLiveData<String> = MutableLiveData()

  /**
   * Subscribes uid through the current session, which must exist because a null session throws. Of
   * the two subscribeOn calls, the one nearest the source (newThread) decides where the
   * subscription runs. doFinally runs after both completion and error, so the loading flag is
   * always reset.
   */
  fun loadUser(lco: LifecycleOwner, uid: String, patch: Boolean, loadingDialog: DialogHelper.LoadingController) {
    compositeDisposable.add(toDusAuth.currentSession()!!.subscribeUser(uid, patch).bindLifecycle(lco)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.newThread())
      .doOnSubscribe {
        // postValue is used because this callback runs off the main thread.
        loadingDialog.loadingState.postValue(true)
      }
      .doFinally {
        loadingDialog.loadingState.postValue(false)
      }
      .subscribeOn(Schedulers.io())
      .subscribe(
        {
          loadingDialog.completeState.postValue(true)
        }
        ,
        {
          logger.e(it)
          // The error is cast to Exception before it is posted to the dialog.
          loadingDialog.errorState.postValue(it as Exception)
        }
      ))
  }

  /**
   * Follows the same loading, complete and error sequence as loadUser, but calls
   * unsubscribeChannel on uid.
   */
  fun removeUser(lco: LifecycleOwner, uid: String, loadingDialog: DialogHelper.LoadingController) {
    compositeDisposable.add(toDusAuth.currentSession()!!.unsubscribeChannel(uid).bindLifecycle(lco)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.newThread())
      .doOnSubscribe {
        loadingDialog.loadingState.postValue(true)
      }
      .doFinally {
        loadingDialog.loadingState.postValue(false)
      }
      .subscribeOn(Schedulers.io())
      .subscribe(
        {
          loadingDialog.completeState.postValue(true)
          // doFinally also posts false, so the loading flag is set to false twice on success.
          loadingDialog.loadingState.postValue(false)
        }
        ,
        {
          logger.e(it)
          loadingDialog.errorState.postValue(it as Exception)
        }
      ))
  }

  /**
   * Deletes the channel (on the API server unless the user is no longer in it), then here; as GroupInfoViewModel's
   * deleteRoom does for a group.
   */
  fun deleteChannel(lco: LifecycleOwner, uid: String, notInRoom: Boolean, loadingDialog: DialogHelper.LoadingController) {
    // When there is no session, the method returns without touching any dialog state.
    val session = toDusAuth.currentSession() ?: return
    compositeDisposable.add(session.deleteChannel(uid, notInRoom).bindLifecycle(lco)
      .subscribeOn(Schedulers.io())
      .doOnSubscribe { loadingDialog.loadingState.postValue(true) }
      .doFinally { loadingDialog.loadingState.postValue(false) }
      .subscribe({ loadingDialog.completeState.postValue(true) }, {
        logger.e(it)
        // Any Throwable that is not an Exception is wrapped, so errorState always receives an
        // Exception.
        loadingDialog.errorState.postValue(it as? Exception ?: Exception(it))
      }))
  }

  val dialogEvents: ObservableLiveData<NavigationRequest> = ObservableLiveData()

  /**
   * The field is declared below the methods, but the methods only read it when called, which
   * happens after construction has initialised it.
   */
  private val compositeDisposable = CompositeDisposable()

  fun clearHistory(roomId: String) {
    // The coroutine runs in viewModelScope and is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      toDusAuth.currentSession()?.clearRoomHistory(roomId)
    }
  }

  fun updateChannelImage(roomId: String, path: String, loadingDialog: DialogHelper.LoadingController) {
    toDusAuth.currentSession()?.let {
      // The session call takes path first and roomId second, the reverse of this method's
      // parameter order.
      val disposable = it.updateChannelImage(path, roomId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())
        .doOnSubscribe {
          loadingDialog.loadingState.postValue(true)
        }
        .doFinally {
          loadingDialog.loadingState.postValue(false)
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          loadingDialog.completeState.postValue(true)

        }, {
          logger.e(it)
          loadingDialog.errorState.postValue(it as Exception)
        })

      compositeDisposable.add(disposable)
    }
  }

  fun removeChannelImage(roomId: String, loadingDialog: DialogHelper.LoadingController) {
    toDusAuth.currentSession()?.let {
      val disposable = it.removeChannelImage(roomId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())
        .doOnSubscribe {
          loadingDialog.loadingState.postValue(true)
        }
        .doFinally {
          loadingDialog.loadingState.postValue(false)
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          loadingDialog.completeState.postValue(true)
        }, {
          logger.e(it)
          loadingDialog.errorState.postValue(it as Exception)
        })

      compositeDisposable.add(disposable)
    }
  }


  fun removeMembers(roomId: String, members: ArrayList<String>, lco: LifecycleOwner, loadingDialog: DialogHelper.LoadingController) {

    // The session is dereferenced with !!, so a missing session throws here.
    compositeDisposable.add(toDusAuth.currentSession()?.removeRoomMembers(roomId, members)!!.bindLifecycle(lco)

      .subscribeOn(Schedulers.io())
      .doOnSubscribe {
        loadingDialog.loadingState.postValue(true)
      }
      .doFinally {
        loadingDialog.loadingState.postValue(false)
      }
      .subscribeOn(Schedulers.io())
      .doOnComplete {
        // Completion is posted from doOnComplete, which leaves the onComplete lambda in subscribe
        // empty.
        loadingDialog.completeState.postValue(true)
      }
      .subscribe(
        {
        }
        ,
        {
          logger.e(it)
          loadingDialog.errorState.postValue(it as Exception)
        }
      ))
  }

  /**
   * The affiliates of the room set in [roomIdTrigger].
   */
  val affiliates: LiveData<RoomAffiliatesView> = Transformations.switchMap(roomIdTrigger, RoomAffiliatesFunction)

  /**
   * Private paged member list, re-queried whenever roomIdTrigger changes.
   */
  private val userInRoom = Transformations.switchMap(roomIdTrigger, UserInRoomListFunction)

  /**
   * switchMap stops observing the previous room's LiveData and replaces it with this one for each
   * new id.
   */
  object RoomAffiliatesFunction: Function<String, LiveData<RoomAffiliatesView>> {
    override fun apply(input: String): LiveData<RoomAffiliatesView> {
      AppContainer.getInstance().run {
        return roomDao.observeRoomAffiliates(input)
      }
    }
  }

  object UserInRoomListFunction: Function<String, LiveData<PagedList<UserInRoom>>> {
    override fun apply(input: String): LiveData<PagedList<UserInRoom>> {
      return AppContainer.getInstance().run {
        val factory = userRoomJoinDao.getUsersInRoomFactory(input)

        // With a page size of 30 and placeholders enabled, the list reports the full member count
        // and holds nulls for items not yet loaded.
        LivePagedListBuilder(
          factory,
          PagedList.Config.Builder()
            .setPageSize(30)
            .setEnablePlaceholders(true)
            .build()
        )
          .setFetchExecutor(BackgroundExecutor)
          .build()
      }
    }

    /**
     * An executor that hands page fetches to an Rx scheduler.
     */
    object BackgroundExecutor : Executor {
      override fun execute(runnable: Runnable?) {
        // A null runnable throws here; otherwise the fetch runs on Rx's computation scheduler.
        Schedulers.computation().scheduleDirect(runnable!!)
      }
    }
  }

  fun setNotificationsEnabled(roomId: String, enabled: Boolean) {
    // The flag is inverted before it is passed on, so enabled = true sends false to
    // setNotifications.
    notificationManager.setNotifications(RoomKeys.getRoomHeritage(roomId), !enabled)
      .subscribeOn(Schedulers.newThread())
      .subscribeBy(onError = logger::e)
  }

  fun loadNotificationConfig(roomId: String) {
    // On success the config is posted to configEvents; on error it is only logged.
    notificationManager.getConfig(RoomKeys.getRoomHeritage(roomId))
      .subscribeOn(Schedulers.newThread())
      .subscribeBy(
        logger::e,
        onSuccess = configEvents::postValue
      )
  }

  override fun onCleared() {
    super.onCleared()
    // Disposes every subscription added to compositeDisposable, which also drops any dialog
    // updates still pending.
    compositeDisposable.clear()
  }
}

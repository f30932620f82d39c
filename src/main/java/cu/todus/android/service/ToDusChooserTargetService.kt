/*
 * Supplies the system share sheet with direct-share targets, one for each room in the first list
 * that the room DAO emits. Each target opens MainActivity, carries the room's UID and TYPE in an
 * extras bundle, and shows a circular avatar. The avatar comes from Glide's cache when possible
 * and is otherwise drawn from the room name. Both the room query and the Glide request block the
 * calling thread until they finish.
 */
package cu.todus.android.service

import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.service.chooser.ChooserTarget
import android.service.chooser.ChooserTargetService
import androidx.annotation.RequiresApi
import cu.todus.android.ui.MainActivity
import java.util.concurrent.ExecutionException
import unnamed.AppContainer
import unnamed.AvatarLoader
import unnamed.ColorGenerator
import cu.todus.android.glide.GlideApp
import unnamed.Logger
import io.reactivex.schedulers.Schedulers

/**
 * ChooserTargetService and Icon.createWithBitmap require API 23.
 */
@RequiresApi(Build.VERSION_CODES.M)
class ToDusChooserTargetService : ChooserTargetService() {

    override fun onGetChooserTargets(targetActivityName: ComponentName, matchedFilter: IntentFilter): List<ChooserTarget> {
        // Every target points at the same MainActivity component in this package, so the room to
        // open is identified only by the extras bundle.
        val componentName = ComponentName(
                packageName,
                MainActivity::class.java.canonicalName!!
        )
        val chooserTargets = arrayListOf<ChooserTarget>()
        // firstOrError takes just the first emitted list, so later room changes are not seen here;
        // any error, including a stream that completes empty, becomes an empty list and the
        // chooser gets no targets.
        AppContainer.getInstance().roomDao.observeRoomItems().firstOrError().subscribeOn(Schedulers.io())
                .onErrorReturnItem(emptyList())
                .blockingGet().forEach {
                    val bundle = Bundle()
                    // When the item has no room, the bundle carries an empty UID and type -1, so
                    // the receiving activity has to accept these values.
                    bundle.putString("UID", it.room?.id ?: "")
                    bundle.putInt("TYPE", it.room?.type ?: -1)
                    // The icon is square, with both sides set to the system's large notification
                    // icon width in pixels.
                    val size = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
                    var bitmap: Bitmap? = null
                    try {
                        // onlyRetrieveFromCache stops Glide from fetching over the network, so a
                        // cache miss fails the request; that failure is caught below and leaves
                        // bitmap null.
                        bitmap = GlideApp.with(this@ToDusChooserTargetService)
                                .asBitmap()
                                .load(it.getPhoto())
                                .circleCrop()
                                .onlyRetrieveFromCache(true)
                                .submit(size, size)
                                .get()
                    } catch (e: InterruptedException) {
                        Logger.i(e)
                    } catch (e: ExecutionException) {
                        Logger.i(e)
                    } catch (e: Exception) {
                        Logger.i(e)
                    }

                    // The fallback avatar shows the room name as the placeholder, with a
                    // background color computed from the room id, or from an empty string when
                    // there is no room.
                    if (bitmap == null) {
                        bitmap = AvatarLoader.loadBitmap(this@ToDusChooserTargetService, "",
                                placeholderOrError = it.getName(),
                                backgroundColor = ColorGenerator.getColor(it.room?.id ?: ""),
                                width = size, height = size)
                    }

                    // Every target gets the same score of 1f, so this code sets no ranking among
                    // rooms.
                    val icon = Icon.createWithBitmap(bitmap)
                    chooserTargets.add(
                            ChooserTarget(
                                    it.getName(),
                                    icon,
                                    1f,
                                    componentName,
                                    bundle
                            )
                    )
                }

        return chooserTargets
    }

}

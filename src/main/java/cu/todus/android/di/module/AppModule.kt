package cu.todus.android.di.module

import android.app.Application
import android.content.Context
//W import com.github.piasy.rxandroidaudio.RxAudioPlayer
import cu.todus.android.storage.SharedPreferencesStorage
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.storage.ToDusLastViewByRoomStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import unnamed.AppContainer
//W import unnamed.AudioRecorder
import unnamed.NotificationManager2
import unnamed.PhoneAuth
import unnamed.ToDusAuth

/**
 * Provides app-wide objects. Every binding except Context is a singleton for the lifetime of the
 * component.
 */
// Lines marked //W wait for classes that later issues bring in (PhoneAuth, the audio player/recorder, the view models
// that ViewModelModule binds).
//W @Module(includes = [(ViewModelModule::class)])
@Module
class AppModule {

    @Provides
    @Singleton
    fun providersToDusAuth(): ToDusAuth {
        return ToDusAuth.createInstance(AppContainer.getInstance())
    }

    @Provides
    @Singleton
    fun providersPhoneAuthProvider(): PhoneAuth {
        return PhoneAuth.getInstance()
    }

    @Provides
    @Singleton
    fun providersToDusInstanceStateStorage(): ToDusInstanceStateStorage {
        return ToDusInstanceStateStorage.getInstance()
    }

    @Provides
    @Singleton
    fun providersToDusLastViewByRoomStorage(app: Application): ToDusLastViewByRoomStorage {

        // Last-view-by-room data gets its own preferences file, so its keys never mix with other
        // stored settings.
        return ToDusLastViewByRoomStorage(
            SharedPreferencesStorage(
                app,
                "cu.todus.android.last_view_by_room"
            )
        )
    }

    @Provides
    fun providersApplication(app: Application): Context {
        return app
    }

//W     @Provides
//W     @Singleton
//W     fun providerAudioPlayer(): RxAudioPlayer {
//W         return RxAudioPlayer.getInstance()
//W     }

//W     @Provides
//W     @Singleton
//W     fun providerAudioRecorder(): AudioRecorder {
//W         return AudioRecorder.getInstance()
//W     }

    @Provides
    @Singleton
    fun providerNotificationManager(): NotificationManager2 {
        return NotificationManager2.getInstance()
    }

}

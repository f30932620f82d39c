/*
 * Wires the app-wide auth, storage, audio and notification objects into the Dagger graph, and
 * pulls in ViewModelModule's bindings. Most providers return the object from the type's own
 * getInstance or createInstance, and @Singleton makes Dagger call each of them only once per
 * component. The Application that the graph supplies is reused as the Context binding and as the
 * backing for the last-view storage.
 */
package cu.todus.android.di.module

import android.app.Application
import android.content.Context
import com.github.piasy.rxandroidaudio.RxAudioPlayer
import cu.todus.android.storage.SharedPreferencesStorage
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.storage.ToDusLastViewByRoomStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import unnamed.AppContainer
import unnamed.AudioRecorder
import unnamed.NotificationManager2
import unnamed.PhoneAuth
import unnamed.ToDusAuth

@Module(includes = [(ViewModelModule::class)])
class AppModule {

    @Provides
    @Singleton
    fun providersToDusAuth(): ToDusAuth {
        // Builds the auth object around the shared AppContainer instance.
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

        // Wraps a SharedPreferences file of its own, so per-room last-view data stays apart from
        // other preferences.
        return ToDusLastViewByRoomStorage(
            SharedPreferencesStorage(
                app,
                "cu.todus.android.last_view_by_room"
            )
        )
    }

    /**
     * This binding is unscoped, but it always returns the same Application, so every Context
     * injected from this graph is the application context.
     */
    @Provides
    fun providersApplication(app: Application): Context {
        return app
    }

    @Provides
    @Singleton
    fun providerAudioPlayer(): RxAudioPlayer {
        return RxAudioPlayer.getInstance()
    }

    @Provides
    @Singleton
    fun providerAudioRecorder(): AudioRecorder {
        return AudioRecorder.getInstance()
    }

    @Provides
    @Singleton
    fun providerNotificationManager(): NotificationManager2 {
        return NotificationManager2.getInstance()
    }

}

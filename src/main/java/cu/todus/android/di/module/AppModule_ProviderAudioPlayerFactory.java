/*
 * Supplies RxAudioPlayer to the graph by delegating to AppModule.providerAudioPlayer(). get()
 * keeps no cache, so every call runs the module method again.
 */
package cu.todus.android.di.module;

import com.github.piasy.rxandroidaudio.RxAudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderAudioPlayerFactory implements Factory<RxAudioPlayer> {
  private final AppModule module;

  public AppModule_ProviderAudioPlayerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxAudioPlayer get() {
    return providerAudioPlayer(module);
  }

  public static AppModule_ProviderAudioPlayerFactory create(AppModule module) {
    return new AppModule_ProviderAudioPlayerFactory(module);
  }

  /**
   * Static path shared with get(). If the module method returns null, this throws
   * NullPointerException instead of letting the null into the graph.
   */
  public static RxAudioPlayer providerAudioPlayer(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerAudioPlayer());
  }
}

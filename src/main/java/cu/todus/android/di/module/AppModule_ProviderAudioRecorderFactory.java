/*
 * Supplies AudioRecorder by calling AppModule.providerAudioRecorder() on each get(). No instance
 * is held here, so any reuse depends on what the module method returns.
 */
package cu.todus.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.AudioRecorder;

public final class AppModule_ProviderAudioRecorderFactory implements Factory<AudioRecorder> {
  private final AppModule module;

  public AppModule_ProviderAudioRecorderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AudioRecorder get() {
    return providerAudioRecorder(module);
  }

  public static AppModule_ProviderAudioRecorderFactory create(AppModule module) {
    return new AppModule_ProviderAudioRecorderFactory(module);
  }

  /**
   * Rejects a null result from the module with NullPointerException, so injected fields never
   * receive null.
   */
  public static AudioRecorder providerAudioRecorder(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerAudioRecorder());
  }
}

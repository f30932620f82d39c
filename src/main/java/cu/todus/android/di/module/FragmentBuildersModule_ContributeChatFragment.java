/*
 * Registers an injector for ChatFragment. Its subcomponent factory is bound into the class-keyed
 * map, and dagger.android uses that map to inject a ChatFragment when asked.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.chat.ChatFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeChatFragment {
  private FragmentBuildersModule_ContributeChatFragment() {}

  /**
   * Keyed by ChatFragment.class. Any other contribution under that key makes the graph fail.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so ChatFragment can only receive the parent component's bindings.
   */
  @Subcomponent
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {}
  }
}

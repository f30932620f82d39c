/*
 * Registers an injector for AddStickerDialogFragment. Its subcomponent factory is added to the
 * class-keyed injector map, and dagger.android resolves the injector from that map when the dialog
 * fragment requests injection.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.sticker.AddStickerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddStickerDialogFragment {
  private FragmentBuildersModule_ContributeAddStickerDialogFragment() {}

  /**
   * The key is AddStickerDialogFragment.class, and it must stay unique across all map
   * contributions.
   */
  @Binds
  @IntoMap
  @ClassKey(AddStickerDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddStickerDialogFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so it relies entirely on the parent component's bindings for
   * injection.
   */
  @Subcomponent
  public interface AddStickerDialogFragmentSubcomponent extends AndroidInjector<AddStickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddStickerDialogFragment> {}
  }
}

/*
 * Fills the viewModelFactory field of a MarkDownEditorFragment with a MapViewModelFactory taken
 * from a stored provider. injectMembers does one provider lookup per call and hands the value to
 * the static setter, which assigns the field without checks. The setter can also be used alone
 * when the factory already exists.
 */
package cu.todus.android.ui.markDownEditor;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class MarkDownEditorFragment_MembersInjector implements MembersInjector<MarkDownEditorFragment> {
  /**
   * This type must be assignable to the declared type of the fragment's viewModelFactory field,
   * since the setter assigns it directly.
   */
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public MarkDownEditorFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarkDownEditorFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new MarkDownEditorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarkDownEditorFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.markDownEditor.MarkDownEditorFragment.viewModelFactory")
  public static void injectViewModelFactory(MarkDownEditorFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the single injected field of a MessageItemListDialogFragment, its view-model factory, by
 * taking one value from the provider per injectMembers call and writing it through the public
 * static setter.
 */
package cu.todus.android.ui.rooms.chat;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class MessageItemListDialogFragment_MembersInjector implements MembersInjector<MessageItemListDialogFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  public MessageItemListDialogFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MessageItemListDialogFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider) {
    return new MessageItemListDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessageItemListDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package; calling this setter
   * alone does the same as injectMembers when the caller already has a factory.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.chat.MessageItemListDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(MessageItemListDialogFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

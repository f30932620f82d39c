/*
 * Wires dependencies into a set of app fragments using the Dagger dependency-injection pattern.
 * For each fragment type, a Factory null-checks the fragment and builds a SubcomponentImpl, and
 * that impl's inject call writes dependencies into the fragment's fields through the matching
 * MembersInjector helper. The dependencies come from providers held by the enclosing
 * DaggerAppComponent instance, reached through static accessors that take that instance. The
 * classes are nested, non-static inner classes, so a DaggerAppComponent and then a
 * BubbleActivitySubcomponentImpl must exist before any fragment factory or impl can be built.
 * Callers create a subcomponent first, then call inject on it with the fragment.
 */
package cu.todus.android.di.component;

import cu.todus.android.di.module.FragmentBuildersModule_ContributeChannelInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeChargeSaldoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMapFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMarkDownEditorFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewChannelInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributePayChargeFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributePayMethodListFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeQrPayReadFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeQrReadFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRoomDetailsDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeShareLinkGroupInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeTextEditFragment;
import cu.todus.android.di.module.MainActivityModule_ContributeBubbleActivity$app_productionRelease;
import cu.todus.android.di.module.ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease;
import cu.todus.android.ui.common.text.TextEditFragment;
import cu.todus.android.ui.common.text.TextEditFragment_MembersInjector;
import cu.todus.android.ui.location.MapFragment;
import cu.todus.android.ui.location.MapFragment_MembersInjector;
import cu.todus.android.ui.markDownEditor.MarkDownEditorFragment;
import cu.todus.android.ui.markDownEditor.MarkDownEditorFragment_MembersInjector;
import cu.todus.android.ui.newroom.channel.NewChannelInfoFragment;
import cu.todus.android.ui.newroom.channel.NewChannelInfoFragment_MembersInjector;
import cu.todus.android.ui.qr.QrReadFragment;
import cu.todus.android.ui.qr.QrReadFragment_MembersInjector;
import cu.todus.android.ui.rooms.RoomDetailsDialogFragment;
import cu.todus.android.ui.rooms.RoomDetailsDialogFragment_MembersInjector;
import cu.todus.android.ui.rooms.info.channel.ChannelInfoFragment;
import cu.todus.android.ui.rooms.info.channel.ChannelInfoFragment_MembersInjector;
import cu.todus.android.ui.rooms.info.group.share.ShareLinkGroupInfoFragment;
import cu.todus.android.ui.rooms.info.group.share.ShareLinkGroupInfoFragment_MembersInjector;
import cu.todus.android.ui.wallet.PayMethodListFragment;
import cu.todus.android.ui.wallet.PayMethodListFragment_MembersInjector;
import cu.todus.android.ui.wallet.charge.PayChargeFragment;
import cu.todus.android.ui.wallet.charge.PayChargeFragment_MembersInjector;
import cu.todus.android.ui.wallet.qr.QrPayReadFragment;
import cu.todus.android.ui.wallet.qr.QrPayReadFragment_MembersInjector;
import cu.todus.android.ui.wallet.saldo.ChargeFragment;
import cu.todus.android.ui.wallet.saldo.ChargeFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import unnamed.InitializeProfileViewModel;
import unnamed.MapViewModelFactory;
import unnamed.ToDusAuth;

/**
 * Silences unchecked and raw-type warnings for the component, which covers the explicit casts
 * applied to provider results in the injection methods below.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Source of the auth object handed to several fragments' injectToDusAuth calls. It is read
  // through getToDusAuth rather than directly, so it must be assigned before any of those
  // fragments is injected.
  public Provider<ToDusAuth> toDusAuthProvider;
  // Provider of the factory for the direct-reply subcomponent. It is public and mutable, so
  // whoever builds the component is responsible for assigning it.
  public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory> directReplyIntentSubcomponentFactoryProvider;
  // Provider for the profile-initialisation view model. Like the other providers here, it is a
  // public field that is set from outside this class.
  public Provider<InitializeProfileViewModel> initializeProfileViewModelProvider;

  // Lets inner subcomponent classes reach the outer provider by passing DaggerAppComponent.this.
  // It returns the field exactly as it is, so calling get() on the result throws
  // NullPointerException if the field has not been assigned yet.
  private static Provider<ToDusAuth> getToDusAuth(DaggerAppComponent instance) {
    return instance.toDusAuthProvider;
  }

  // Activity-level subcomponent that holds the fragment subcomponents below. Each of them is an
  // inner class, so it needs an instance of this class. Their injection code reads only the outer
  // DaggerAppComponent's providers, not any state of this class.
  public final class BubbleActivitySubcomponentImpl implements MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent {

    /**
     * Performs member injection for the Markdown editor fragment. Like the other impls, it injects
     * only when inject is called, not when it is constructed.
     */
    public final class MarkDownEditorFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent {
      /**
       * Receives the fragment but stores nothing. The same fragment is passed again to inject,
       * which does the real work.
       */
      private MarkDownEditorFragmentSubcomponentImpl(MarkDownEditorFragment arg0) {

      }

      /**
       * Returns the same instance it was given so calls can be chained. The public inject method
       * ignores the return value.
       */
      private MarkDownEditorFragment injectMarkDownEditorFragment(MarkDownEditorFragment instance) {
        // The view-model factory is pulled from the provider on every injection. Whether the
        // fragment gets a new object or a shared one depends on how that provider is built. The
        // result is cast to MapViewModelFactory before the injector stores it.
        MarkDownEditorFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return instance;
      }

      /**
       * Entry point called by the framework after create. The fragment's fields are filled only
       * once this has run.
       */
      @Override
      public void inject(MarkDownEditorFragment arg0) {
        injectMarkDownEditorFragment(arg0);
      }
    }

    /**
     * Builds Markdown editor subcomponents. Its private constructor means only code inside this
     * component can create one.
     */
    public final class MarkDownEditorFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory {
      private MarkDownEditorFragmentSubcomponentFactory() {

      }

      @Override
      public FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent create(MarkDownEditorFragment arg0) {
        // A null fragment fails here with NullPointerException, so no subcomponent is ever built
        // around null.
        Preconditions.checkNotNull(arg0);
        return new MarkDownEditorFragmentSubcomponentImpl(arg0);
      }
    }

    public final class MapFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment arg0) {

      }

      /**
       * Gives the map fragment only a view-model factory, taken from the same outer accessor that
       * the other fragments use.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        MapFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(MapFragment arg0) {
        injectMapFragment(arg0);
      }
    }

    public final class MapFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory {
      private MapFragmentSubcomponentFactory() {

      }

      @Override
      public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent create(MapFragment arg0) {
        // Same null guard as the other factories: a non-null fragment is required before the impl
        // is constructed.
        Preconditions.checkNotNull(arg0);
        return new MapFragmentSubcomponentImpl(arg0);
      }
    }

    public final class TextEditFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent {
      private TextEditFragmentSubcomponentImpl(TextEditFragment arg0) {

      }

      /**
       * The text-edit fragment needs only the view-model factory. No auth object is injected here.
       */
      private TextEditFragment injectTextEditFragment(TextEditFragment instance) {
        TextEditFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(TextEditFragment arg0) {
        injectTextEditFragment(arg0);
      }
    }

    public final class TextEditFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory {
      private TextEditFragmentSubcomponentFactory() {

      }

      @Override
      public FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent create(TextEditFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TextEditFragmentSubcomponentImpl(arg0);
      }
    }

    public final class ChannelInfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent {
      private ChannelInfoFragmentSubcomponentImpl(ChannelInfoFragment arg0) {

      }

      /**
       * Fills in two fields, first the auth object and then the view-model factory. If the first
       * provider throws, the second field is never set and the exception reaches the caller of
       * inject.
       */
      private ChannelInfoFragment injectChannelInfoFragment(ChannelInfoFragment instance) {
        ChannelInfoFragment_MembersInjector.injectToDusAuth(instance,
            (ToDusAuth) DaggerAppComponent.getToDusAuth(DaggerAppComponent.this).get());
        // This runs after the auth object has been injected, so by the time inject returns, both
        // fields have been written.
        ChannelInfoFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(ChannelInfoFragment arg0) {
        injectChannelInfoFragment(arg0);
      }
    }

    public final class ChannelInfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory {
      private ChannelInfoFragmentSubcomponentFactory() {

      }

      @Override
      public FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent create(ChannelInfoFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChannelInfoFragmentSubcomponentImpl(arg0);
      }
    }

    public final class NewChannelInfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent {
      private NewChannelInfoFragmentSubcomponentImpl(NewChannelInfoFragment arg0) {

      }

      /**
       * Injects the new-channel fragment with only the view-model factory. This differs from the
       * channel-info fragment, which also receives the auth object.
       */
      private NewChannelInfoFragment injectNewChannelInfoFragment(NewChannelInfoFragment instance) {
        NewChannelInfoFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(NewChannelInfoFragment arg0) {
        injectNewChannelInfoFragment(arg0);
      }
    }

    public final class NewChannelInfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory {
      private NewChannelInfoFragmentSubcomponentFactory() {

      }

      @Override
      public FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent create(NewChannelInfoFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NewChannelInfoFragmentSubcomponentImpl(arg0);
      }
    }

    public final class RoomDetailsDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent {
      private RoomDetailsDialogFragmentSubcomponentImpl(RoomDetailsDialogFragment arg0) {

      }

      /**
       * Injects the room-details dialog fragment with just the view-model factory, using the same
       * pull-then-cast steps as the other fragments.
       */
      private RoomDetailsDialogFragment injectRoomDetailsDialogFragment(RoomDetailsDialogFragment instance) {
        RoomDetailsDialogFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(RoomDetailsDialogFragment arg0) {
        injectRoomDetailsDialogFragment(arg0);
      }
    }

    public final class RoomDetailsDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory {
      private RoomDetailsDialogFragmentSubcomponentFactory() {

      }

      /**
       * The create method has the same contract as the other factories: it rejects null and
       * returns a fresh impl on every call without caching.
       */
      @Override
      public FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent create(
          RoomDetailsDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RoomDetailsDialogFragmentSubcomponentImpl(arg0);
      }
    }

    public final class ShareLinkGroupInfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent {
      private ShareLinkGroupInfoFragmentSubcomponentImpl(ShareLinkGroupInfoFragment arg0) {

      }

      /**
       * Follows the same two-step injection as the channel-info fragment: the auth object goes in
       * first, then the view-model factory.
       */
      private ShareLinkGroupInfoFragment injectShareLinkGroupInfoFragment(ShareLinkGroupInfoFragment instance) {
        ShareLinkGroupInfoFragment_MembersInjector.injectToDusAuth(instance,
            (ToDusAuth) DaggerAppComponent.getToDusAuth(DaggerAppComponent.this).get());
        ShareLinkGroupInfoFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(ShareLinkGroupInfoFragment arg0) {
        injectShareLinkGroupInfoFragment(arg0);
      }
    }

    public final class ShareLinkGroupInfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory {
      private ShareLinkGroupInfoFragmentSubcomponentFactory() {

      }

      @Override
      public FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent create(
          ShareLinkGroupInfoFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ShareLinkGroupInfoFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injection support for the pay-charge fragment, which depends only on the view-model factory.
     */
    public final class PayChargeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent {
      private PayChargeFragmentSubcomponentImpl(PayChargeFragment arg0) {

      }

      private PayChargeFragment injectPayChargeFragment(PayChargeFragment instance) {
        PayChargeFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(PayChargeFragment arg0) {
        injectPayChargeFragment(arg0);
      }
    }

    public final class PayChargeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory {
      private PayChargeFragmentSubcomponentFactory() {

      }

      /**
       * Returns a new impl on each call. Two fragments of this type therefore never share a
       * subcomponent object.
       */
      @Override
      public FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent create(PayChargeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PayChargeFragmentSubcomponentImpl(arg0);
      }
    }

    public final class QrPayReadFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent {
      private QrPayReadFragmentSubcomponentImpl(QrPayReadFragment arg0) {

      }

      /**
       * The QR pay-read fragment receives only the auth object and no view-model factory, so it
       * depends on toDusAuthProvider alone.
       */
      private QrPayReadFragment injectQrPayReadFragment(QrPayReadFragment instance) {
        QrPayReadFragment_MembersInjector.injectToDusAuth(instance,
            (ToDusAuth) DaggerAppComponent.getToDusAuth(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(QrPayReadFragment arg0) {
        injectQrPayReadFragment(arg0);
      }
    }

    public final class QrPayReadFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory {
      private QrPayReadFragmentSubcomponentFactory() {

      }

      /**
       * Null-checks the QR pay-read fragment and then wraps it in a new impl.
       */
      @Override
      public FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent create(QrPayReadFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new QrPayReadFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Implements the subcomponent interface named for the saldo charge contribution, but it
     * injects ChargeFragment.
     */
    public final class ChargeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent {
      private ChargeFragmentSubcomponentImpl(ChargeFragment arg0) {

      }

      /**
       * Gives the charge fragment the view-model factory, pulled from the provider at the moment
       * of injection.
       */
      private ChargeFragment injectChargeFragment(ChargeFragment instance) {
        ChargeFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(ChargeFragment arg0) {
        injectChargeFragment(arg0);
      }
    }

    public final class ChargeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory {
      private ChargeFragmentSubcomponentFactory() {

      }

      /**
       * Builds the charge subcomponent once the fragment has passed the null check.
       */
      @Override
      public FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent create(ChargeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChargeFragmentSubcomponentImpl(arg0);
      }
    }

    public final class PayMethodListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent {
      private PayMethodListFragmentSubcomponentImpl(PayMethodListFragment arg0) {

      }

      /**
       * Injects the payment-method list fragment with only the view-model factory.
       */
      private PayMethodListFragment injectPayMethodListFragment(PayMethodListFragment instance) {
        PayMethodListFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(PayMethodListFragment arg0) {
        injectPayMethodListFragment(arg0);
      }
    }

    public final class PayMethodListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory {
      private PayMethodListFragmentSubcomponentFactory() {

      }

      /**
       * Same guarded construction as the other factories: it throws NullPointerException on null
       * and otherwise returns a new impl.
       */
      @Override
      public FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent create(
          PayMethodListFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PayMethodListFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injection for the QR reader fragment. Like the QR pay-read fragment, it needs only the auth
     * object.
     */
    public final class QrReadFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent {
      private QrReadFragmentSubcomponentImpl(QrReadFragment arg0) {

      }

      /**
       * Pulls the auth object from the outer provider through getToDusAuth, so the provider field
       * must already be assigned before this runs.
       */
      private QrReadFragment injectQrReadFragment(QrReadFragment instance) {
        QrReadFragment_MembersInjector.injectToDusAuth(instance,
            (ToDusAuth) DaggerAppComponent.getToDusAuth(DaggerAppComponent.this).get());
        return instance;
      }

      /**
       * Delegates to the private helper and discards the fragment it returns. The fragment is
       * ready for use once the auth field has been written.
       */
      @Override
      public void inject(QrReadFragment arg0) {
        injectQrReadFragment(arg0);
      }
    }
  }
}

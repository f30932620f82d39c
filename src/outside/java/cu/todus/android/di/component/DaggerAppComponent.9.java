/*
 * Supplies the main activity's fragments with their dependencies. For each fragment type, a
 * factory's create method rejects a null fragment and returns a fresh subcomponent. The
 * subcomponent's inject method then writes values into that fragment through the matching
 * MembersInjector class. Those values come from the enclosing DaggerAppComponent, read through
 * getViewModelFactory and getToDusAuth with the outer instance, and each provider's get() runs at
 * inject time rather than when the subcomponent is built. Callers must call create first and then
 * inject on the returned subcomponent; the subcomponents hold no fields of their own.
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
import cu.todus.android.di.module.MainActivityModule_ContributeMainActivity$app_productionRelease;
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

public final class DaggerAppComponent implements AppComponent {
    /**
     * Provider of the ToDusAuth type that several fragments below receive through getToDusAuth; it
     * is a non-final public field, so it can be assigned after the component object exists.
     */
    public Provider<ToDusAuth> toDusAuthProvider;

    /**
     * Provider of the factory that builds the direct-reply subcomponent; no code in this class
     * reads it.
     */
    public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory> directReplyIntentSubcomponentFactoryProvider;

    /**
     * Provider typed as InitializeProfileViewModel; every inject method below casts the view-model
     * factory it gets from getViewModelFactory to MapViewModelFactory.
     */
    public Provider<InitializeProfileViewModel> viewModelFactoryProvider;

    /**
     * Inner (non-static) class, so it and every class nested in it can reach the enclosing
     * component through DaggerAppComponent.this; that outer reference is the only source of
     * injected values here.
     */
    public final class MainActivitySubcomponentImpl
            implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent {

        /**
         * Factory for the markdown editor subcomponent; the private constructor limits
         * construction to code inside DaggerAppComponent, since Java lets a top-level class reach
         * private members of its nested classes.
         */
        public final class MarkDownEditorFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory {
            private MarkDownEditorFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent create(MarkDownEditorFragment instance) {
                // Dagger's Preconditions.checkNotNull throws NullPointerException on a null
                // fragment, so a null is caught here at creation rather than later inside inject.
                Preconditions.checkNotNull(instance);
                // Each call returns a new subcomponent; two create calls for the same fragment
                // yield two distinct objects that inject the same fields.
                return new MarkDownEditorFragmentSubcomponentImpl(instance);
            }
        }

        public final class MarkDownEditorFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent {
            /**
             * The constructor discards the fragment it receives; inject takes the fragment again,
             * so the subcomponent never keeps a reference to it.
             */
            @SuppressWarnings("unchecked")
            private MarkDownEditorFragmentSubcomponentImpl(MarkDownEditorFragment instance) {
                 //NO_OP
            }

            /**
             * Returns the same instance it was given, after its view-model factory field has been
             * set.
             */
            private MarkDownEditorFragment injectMarkDownEditorFragment(MarkDownEditorFragment instance) {
                // getViewModelFactory is called with the outer component, and get() is called on
                // every injection, so whether fragments share one factory object depends on that
                // provider. The cast requires the provided object to be a MapViewModelFactory; any
                // other type throws ClassCastException here, before the fragment is returned.
                MarkDownEditorFragment_MembersInjector.injectViewModelFactory(instance,
                        (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(MarkDownEditorFragment fragment) {
               // Entry point for callers; the helper's return value is dropped because the
               // fragment is changed in place.
               injectMarkDownEditorFragment(fragment);
            }
        }

        /**
         * Same pattern as the markdown editor factory, for the map fragment: check for null, then
         * build a new subcomponent.
         */
        public final class MapFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory {
            private MapFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent create(MapFragment instance) {
                // A null MapFragment fails here with NullPointerException, so no subcomponent is
                // created for it.
                Preconditions.checkNotNull(instance);
                return new MapFragmentSubcomponentImpl(instance);
            }
        }

        public final class MapFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent {
            /**
             * The map fragment passed in is not stored; the one passed to inject is the one that
             * gets filled.
             */
            @SuppressWarnings("unchecked")
            private MapFragmentSubcomponentImpl(MapFragment instance) {
                //NO_OP
            }

            /**
             * The map fragment receives only a view-model factory; it does not get ToDusAuth.
             */
            private MapFragment injectMapFragment(MapFragment instance) {
                // The value is fetched fresh from the outer component's provider on each inject,
                // and it is cast to MapViewModelFactory as in the other fragments.
                MapFragment_MembersInjector.injectViewModelFactory(instance,
                        (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(MapFragment fragment) {
                // Calling inject twice on the same fragment sets the field twice, and the second
                // value replaces the first.
                injectMapFragment(fragment);
            }
        }

        /**
         * Factory for the text edit subcomponent; it follows the same create-then-inject order as
         * the factories above.
         */
        public final class TextEditFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory {
            private TextEditFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent create(TextEditFragment instance) {
                // Rejects a null TextEditFragment with NullPointerException before any
                // subcomponent exists.
                Preconditions.checkNotNull(instance);
                return new TextEditFragmentSubcomponentImpl(instance);
            }
        }

        public final class TextEditFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private TextEditFragmentSubcomponentImpl(TextEditFragment instance) {
                //NO_OP
            }

            /**
             * Only the view-model factory field is set; the fragment itself is returned unchanged
             * otherwise.
             */
            private TextEditFragment injectTextEditFragment(TextEditFragment instance) {
                TextEditFragment_MembersInjector.injectViewModelFactory(instance,
                        (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(TextEditFragment fragment) {
                injectTextEditFragment(fragment);
            }
        }

        /**
         * Factory for the channel info subcomponent; this fragment needs two injected values
         * instead of one.
         */
        public final class ChannelInfoFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory {
            private ChannelInfoFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent create(ChannelInfoFragment instance) {
                // Null check first, so the two-step injection below never runs against a missing
                // fragment.
                Preconditions.checkNotNull(instance);
                return new ChannelInfoFragmentSubcomponentImpl(instance);
            }
        }

        public final class ChannelInfoFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private ChannelInfoFragmentSubcomponentImpl(ChannelInfoFragment instance) {
                //NO_OP
            }

            /**
             * Injects two fields in a fixed order: ToDusAuth first, then the view-model factory.
             * If the first get() or cast throws, the second field is never set.
             */
            private ChannelInfoFragment injectChannelInfoFragment(ChannelInfoFragment instance) {
                // ToDusAuth comes from getToDusAuth on the outer component, and its provider's
                // get() is called on each inject; the result is cast to ToDusAuth.
                ChannelInfoFragment_MembersInjector.injectToDusAuth(instance,
                        (ToDusAuth) getToDusAuth(DaggerAppComponent.this).get());
                // Second field, set only after the ToDusAuth injection above has returned
                // normally.
                ChannelInfoFragment_MembersInjector.injectViewModelFactory(instance,
                        (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(ChannelInfoFragment fragment) {
                injectChannelInfoFragment(fragment);
            }

        }

        /**
         * Factory for the new channel info subcomponent; unlike channel info, this fragment
         * receives only the view-model factory.
         */
        public final class NewChannelInfoFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory {
            private NewChannelInfoFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent create(NewChannelInfoFragment instance) {
                // A null NewChannelInfoFragment throws NullPointerException here.
                Preconditions.checkNotNull(instance);
                return new NewChannelInfoFragmentSubcomponentImpl(instance);
            }
        }

        public final class NewChannelInfoFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private NewChannelInfoFragmentSubcomponentImpl(NewChannelInfoFragment instance) {
                //NO_OP
            }

            /**
             * Single injection: the view-model factory cast to MapViewModelFactory; ToDusAuth is
             * not set on this fragment.
             */
            private NewChannelInfoFragment injectNewChannelInfoFragment(NewChannelInfoFragment instance) {
                NewChannelInfoFragment_MembersInjector.injectViewModelFactory(instance,
                        (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(NewChannelInfoFragment fragment) {
                injectNewChannelInfoFragment(fragment);
            }

        }

        /**
         * Factory for the room details dialog subcomponent; it is built the same way as the plain
         * fragments, because injection here depends only on the field types.
         */
        public final class RoomDetailsDialogFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory {
            private RoomDetailsDialogFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent create(RoomDetailsDialogFragment instance) {
                // Rejects a null dialog fragment before building the subcomponent.
                Preconditions.checkNotNull(instance);
                return new RoomDetailsDialogFragmentSubcomponentImpl(instance);
            }
        }

        public final class RoomDetailsDialogFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private RoomDetailsDialogFragmentSubcomponentImpl(RoomDetailsDialogFragment instance) {
                //NO_OP
            }

            /**
             * Sets only the view-model factory on the dialog fragment and returns it.
             */
            private RoomDetailsDialogFragment injectRoomDetailsDialogFragment(RoomDetailsDialogFragment instance) {
                RoomDetailsDialogFragment_MembersInjector.injectViewModelFactory(instance,
                        (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(RoomDetailsDialogFragment fragment) {
                injectRoomDetailsDialogFragment(fragment);
            }

        }

        /**
         * Factory for the share-link subcomponent; its matching implementation class is declared
         * near the end of this class.
         */
        public final class ShareLinkGroupInfoFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory {
            private ShareLinkGroupInfoFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent create(ShareLinkGroupInfoFragment instance) {
                // Null check, then a new ShareLinkGroupInfoFragmentSubcomponentImpl is built for
                // each call.
                Preconditions.checkNotNull(instance);
                return new ShareLinkGroupInfoFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Factory for the pay-charge subcomponent under the wallet screens.
         */
        public final class PayChargeFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory {
            private PayChargeFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent create(PayChargeFragment instance) {
                // A null PayChargeFragment throws NullPointerException, so no subcomponent is made
                // for it.
                Preconditions.checkNotNull(instance);
                return new PayChargeFragmentSubcomponentImpl(instance);
            }

        }

        public final class PayChargeFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent {

            @SuppressWarnings("unchecked")
            private PayChargeFragmentSubcomponentImpl(PayChargeFragment instance) {
                //NO_OP
            }

            /**
             * Only the view-model factory is injected; the charge fragment gets no ToDusAuth.
             */
            private PayChargeFragment injectPayChargeFragment(PayChargeFragment instance) {
                PayChargeFragment_MembersInjector.injectViewModelFactory(instance,
                        (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(PayChargeFragment fragment) {
                injectPayChargeFragment(fragment);
            }
        }

        /**
         * Factory for the QR payment reader subcomponent.
         */
        public final class QrPayReadFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory {
            private QrPayReadFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent create(QrPayReadFragment instance) {
                // Rejects a null QrPayReadFragment up front.
                Preconditions.checkNotNull(instance);
                return new QrPayReadFragmentSubcomponentImpl(instance);
            }

        }

        public final class QrPayReadFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent {

            @SuppressWarnings("unchecked")
            private QrPayReadFragmentSubcomponentImpl(QrPayReadFragment instance) {
                //NO_OP
            }

            /**
             * The reverse of most fragments here: only ToDusAuth is injected, with no view-model
             * factory, so anything this fragment uses must come from that value or from its own
             * code.
             */
            private QrPayReadFragment injectQrPayReadFragment(QrPayReadFragment instance) {
                // ToDusAuth is fetched from the outer component's provider at inject time and cast
                // to ToDusAuth.
                QrPayReadFragment_MembersInjector.injectToDusAuth(instance,
                        (ToDusAuth) getToDusAuth(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(QrPayReadFragment fragment) {
                injectQrPayReadFragment(fragment);
            }
        }

        /**
         * Factory whose interface comes from the ContributeChargeSaldoFragment module but which
         * creates subcomponents for ChargeFragment.
         */
        public final class ChargeFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory {
            private ChargeFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent create(ChargeFragment instance) {
                // Null check on the ChargeFragment before a new subcomponent is returned.
                Preconditions.checkNotNull(instance);
                return new ChargeFragmentSubcomponentImpl(instance);
            }

        }

        public final class ChargeFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private ChargeFragmentSubcomponentImpl(ChargeFragment instance) {
                //NO_OP
            }

            /**
             * Sets the view-model factory, cast to MapViewModelFactory, and returns the same
             * ChargeFragment.
             */
            private ChargeFragment injectChargeFragment(ChargeFragment instance) {
                ChargeFragment_MembersInjector.injectViewModelFactory(instance,
                        (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(ChargeFragment fragment) {
                injectChargeFragment(fragment);
            }

        }

        /**
         * Factory for the payment-method list subcomponent.
         */
        public final class PayMethodListFragmentSubcomponentFactory
                implements FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory {
            private PayMethodListFragmentSubcomponentFactory() {}

            @SuppressWarnings("unchecked")
            @Override
            public FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent create(PayMethodListFragment instance) {
                // A null PayMethodListFragment throws NullPointerException here.
                Preconditions.checkNotNull(instance);
                return new PayMethodListFragmentSubcomponentImpl(instance);
            }

        }

        public final class PayMethodListFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private PayMethodListFragmentSubcomponentImpl(PayMethodListFragment instance) {
                //NO_OP
            }

            /**
             * Injects only the view-model factory into the payment-method list fragment.
             */
            private PayMethodListFragment injectPayMethodListFragment(PayMethodListFragment instance) {
                PayMethodListFragment_MembersInjector.injectViewModelFactory(instance,
                        (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(PayMethodListFragment fragment) {
                injectPayMethodListFragment(fragment);
            }
        }

        /**
         * Subcomponent for the QR reader fragment; its private constructor means instances can
         * only be made from code inside DaggerAppComponent.
         */
        public final class QrReadFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private QrReadFragmentSubcomponentImpl(QrReadFragment instance) {
                //NO_OP
            }

            /**
             * Like the QR payment reader, only ToDusAuth is injected; no view-model factory is
             * set.
             */
            private QrReadFragment injectQrReadFragment(QrReadFragment instance) {
                // Each inject calls get() on the provider returned by getToDusAuth and casts the
                // result to ToDusAuth.
                QrReadFragment_MembersInjector.injectToDusAuth(instance,
                        (ToDusAuth) getToDusAuth(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(QrReadFragment fragment) {
                injectQrReadFragment(fragment);
            }
        }

        /**
         * Implementation created by ShareLinkGroupInfoFragmentSubcomponentFactory above; the
         * constructor ignores its argument, as in the other subcomponents.
         */
        public final class ShareLinkGroupInfoFragmentSubcomponentImpl
                implements FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent {
            @SuppressWarnings("unchecked")
            private ShareLinkGroupInfoFragmentSubcomponentImpl(ShareLinkGroupInfoFragment instance) {
                //NO_OP
            }

            /**
             * Same two-field order as channel info: ToDusAuth first, then the view-model factory.
             * An exception in the first step leaves the factory field unset.
             */
            private ShareLinkGroupInfoFragment injectShareLinkGroupInfoFragment(ShareLinkGroupInfoFragment instance) {
                ShareLinkGroupInfoFragment_MembersInjector.injectToDusAuth(instance,
                        (ToDusAuth) getToDusAuth(DaggerAppComponent.this).get());
                // Runs only after ToDusAuth was injected without error, and casts the provided
                // factory to MapViewModelFactory.
                ShareLinkGroupInfoFragment_MembersInjector.injectViewModelFactory(instance,
                        (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
                return instance;
            }

            @Override
            public void inject(ShareLinkGroupInfoFragment fragment) {
                // Entry point; the fragment is changed in place, so the helper's return value is
                // ignored.
                injectShareLinkGroupInfoFragment(fragment);
            }

        }
    }
}

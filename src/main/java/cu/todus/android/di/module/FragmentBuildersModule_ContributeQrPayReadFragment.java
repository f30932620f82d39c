/*
 * Gives QrPayReadFragment an injector entry in the map that dagger-android consults by class. Each
 * injection of a QrPayReadFragment goes through a fresh subcomponent built by the factory bound
 * here.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.wallet.qr.QrPayReadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeQrPayReadFragment {

    private FragmentBuildersModule_ContributeQrPayReadFragment() {
    }

    /**
     * With no modules of its own, this subcomponent takes every binding it uses from its parent.
     */
    @Subcomponent
    public interface QrPayReadFragmentSubcomponent extends AndroidInjector<QrPayReadFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrPayReadFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(QrPayReadFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            QrPayReadFragmentSubcomponent.Factory builder
    );
}

/*
 * Makes ShareLinkGroupInfoFragment injectable by registering its subcomponent factory in a Dagger
 * map keyed by the fragment's class; at injection time the dispatching injector finds the factory
 * by the instance's class and creates a subcomponent that fills the fragment's injected members.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.info.group.share.ShareLinkGroupInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeShareLinkGroupInfoFragment {

    private FragmentBuildersModule_ContributeShareLinkGroupInfoFragment() {
    }

    /**
     * The map key must be exactly the fragment's class, since lookup uses the runtime class of the
     * instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(ShareLinkGroupInfoFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ShareLinkGroupInfoFragmentSubcomponent.Factory builder
    );

    /**
     * No modules are listed, so the fragment sees only bindings visible from the parent component.
     */
    @Subcomponent
    public interface ShareLinkGroupInfoFragmentSubcomponent
            extends AndroidInjector<ShareLinkGroupInfoFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShareLinkGroupInfoFragment> {
        }
    }
}

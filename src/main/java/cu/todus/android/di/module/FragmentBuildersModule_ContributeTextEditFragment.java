/*
 * Wires TextEditFragment into member injection: the factory for its subcomponent is contributed to
 * a class-keyed Dagger map, from which the dispatching injector creates a per-instance injector
 * when the fragment asks to be injected.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.common.text.TextEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
        FragmentBuildersModule_ContributeTextEditFragment
                .TextEditFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeTextEditFragment {
    /**
     * Private so the abstract module is never created; Dagger reads it only at build time.
     */
    private FragmentBuildersModule_ContributeTextEditFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TextEditFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TextEditFragmentSubcomponent.Factory builder
    );

    /**
     * Each created subcomponent injects one TextEditFragment.
     */
    @Subcomponent
    public interface TextEditFragmentSubcomponent
            extends AndroidInjector<TextEditFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TextEditFragment> {
        }
    }
}

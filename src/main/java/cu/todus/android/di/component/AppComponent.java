/*
 * Root singleton component that joins the five listed modules into one object graph. A caller
 * builds it through Builder, supplying the Application before build(), and then uses it to inject
 * App and to fetch the instance-state storage and auth objects directly. AndroidInjectionModule
 * declares the class-keyed injector maps that the per-fragment builder modules fill.
 */
package cu.todus.android.di.component;

import android.app.Application;

import cu.todus.android.App;
import cu.todus.android.di.module.AppModule;
import cu.todus.android.di.module.MainActivityModule;
import cu.todus.android.di.module.PushModule;
import cu.todus.android.di.module.ServiceBuilderModule;
import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

import unnamed.ToDusAuth;

@Component(modules = {
        AppModule.class,
        AndroidInjectionModule.class,
        MainActivityModule.class,
        ServiceBuilderModule.class,
        PushModule.class
})
@Singleton
public interface AppComponent {

    // The @BindsInstance application() method binds the Application instance to the component.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);
        /**
         * Throws IllegalStateException if application() was not called first, because the
         * Application binding is required.
         */
        AppComponent build();
    }

    // Injects application-level dependencies into the App instance.
    void inject2(App app);

    // Lets code outside injected classes read these shared objects straight from the component.
    ToDusInstanceStateStorage getInstanceStateStorage();
    ToDusAuth getAuth();
}

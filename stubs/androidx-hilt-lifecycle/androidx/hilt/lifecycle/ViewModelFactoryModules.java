// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served by the registry):
// the two Dagger modules the app's generated Hilt component installs in its activity and fragment
// components. The generated component calls nothing on them; they add no bindings.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {

        private ActivityModule() {
        }
    }

    @Module
    public abstract static class FragmentModule {

        private FragmentModule() {
        }
    }
}

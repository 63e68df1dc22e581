/*
 * A Hilt retained component that lives across activity configuration changes and creates activity
 * components on request. It keeps the singleton component and a lazily created lifecycle provider.
 * activityComponentBuilder returns a builder whose build() pairs the singleton component with this
 * retained one.
 */
package app.ui;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class HiltComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent singletonImpl;
    /**
     * DoubleCheck makes the ActivityRetainedLifecycle get created on the first get(); every later
     * call, from any thread, returns that same instance.
     */
    public Provider lazyProvider;
    /**
     * An alias of this that the anonymous builder below can reach as the retained parent.
     */
    public final HiltComponentImpl self = this;

    public HiltComponentImpl(AppComponent appComponent) {
        this.singletonImpl = appComponent;
        this.lazyProvider = DoubleCheck.provider(new NewInstanceProvider());
    }

    // Each activity gets its own activity component on top of this retained one.
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity passed in is not stored; build() creates the component from the
                // singleton component and this retained component alone.
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new AppComponentImpl(singletonImpl, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast relies on the DoubleCheck provider yielding an ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) lazyProvider.get();
    }
}

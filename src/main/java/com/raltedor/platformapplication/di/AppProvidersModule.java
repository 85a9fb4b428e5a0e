/*
 * Static factory methods that build the app-wide objects, each making a fresh instance on every
 * call with no caching here. The graph starts from the Application, which yields an
 * AnalyticsTracker. That yields Config, and Config feeds Environment, ViewUtils and
 * PageLayoutMapper. AppView then needs Config, ViewUtils and Environment, ViewBindings adds
 * AnalyticsTracker and AppView, and AnalyticsConfig wraps ViewBindings.
 */
package com.raltedor.platformapplication.di;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.AnalyticsConfig;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;
import com.raltedor.platformapplication.core.settings.environment.Environment;
import com.raltedor.platformapplication.epoxy.PageLayoutMapper;
import com.raltedor.platformapplication.firebase.DeviceIdProvider;
import com.raltedor.platformapplication.view.AppView;

public abstract class AppProvidersModule {

    public static Environment provideStorage(Config config) {
        return new Environment(config);
    }
    public static AppView provideNavigator(Config config, ViewUtils session, Environment storage) {
        return new AppView(config, session, storage);
    }
    /**
     * Deepest node of the graph: it needs AppView, which in turn needs Environment and ViewUtils,
     * so all of those must be resolvable before this runs.
     */
    public static ViewBindings provideController(AnalyticsTracker core, Config config, AppView navigator,
                                          ViewUtils session) {
        return new ViewBindings(core, config, navigator, session);
    }

    public static Config provideConfig(AnalyticsTracker core) {
        return new Config(core);
    }
    public static AnalyticsConfig provideWrapper(ViewBindings controller) {
        return new AnalyticsConfig(controller);
    }
    public static PageLayoutMapper provideEpoxyController(Config config) {
        return new PageLayoutMapper(config);
    }
    public static DeviceIdProvider provideFirebase(AnalyticsTracker core) {
        return new DeviceIdProvider(core);
    }

    /**
     * Root of the graph and the only input taken from outside these methods.
     */
    public static AnalyticsTracker provideCore(Application app) {
        return new AnalyticsTracker(app);
    }
    public static ViewUtils provideSession(Config config) {
        return new ViewUtils(config);
    }


}

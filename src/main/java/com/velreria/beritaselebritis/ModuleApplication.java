/*
 * Declares the application's shared services for the object graph: an Otto event bus, the
 * application facade, two helpers and the model proxies. Every provider is @Singleton, so each
 * type has one instance per graph. Most providers build their object with a no-argument
 * constructor. The two helpers take a Context, which this module does not supply, so it is
 * declared incomplete and depends on another module for it. The injects list names the classes the
 * graph may be asked to fill through field injection.
 */
package com.velreria.beritaselebritis;

import android.content.Context;

import com.velreria.beritaselebritis.mvc.controller.command.StartupCommand;
import com.velreria.beritaselebritis.mvc.model.adapter.ContentAdapter;
import com.velreria.beritaselebritis.mvc.model.adapter.FeatureAdapter;
import com.velreria.beritaselebritis.mvc.model.adapter.SettingsAdapter;
import com.velreria.beritaselebritis.mvc.model.adapter.SidebarAdapter;
import com.velreria.beritaselebritis.mvc.model.adapter.WebBrowserPagerAdapter;
import com.velreria.beritaselebritis.mvc.model.helper.CommonHelper;
import com.velreria.beritaselebritis.mvc.model.helper.DatabaseHelper;
import com.velreria.beritaselebritis.mvc.model.proxy.AnalyticsProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.ParserProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.SidebarProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;
import com.velreria.beritaselebritis.mvc.view.component.activity.ActivityFeatureApp;
import com.velreria.beritaselebritis.mvc.view.component.activity.ActivityMain;
import com.velreria.beritaselebritis.mvc.view.component.activity.ActivitySettings;
import com.velreria.beritaselebritis.mvc.view.component.activity.ActivitySubscribe;
import com.velreria.beritaselebritis.mvc.view.component.activity.ActivityWebPager;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets the module depend on Context without providing it. library = true keeps
 * its unused bindings from failing validation. injects names the 22 classes the graph may be asked
 * to inject.
 */
@dagger.Module(
        complete = false,
        library = true,
        injects = {
                MyApplication.class,
                ApplicationFacade.class,
                StartupCommand.class,
                ActivityMain.class,
                ActivityWebPager.class,
                ActivitySubscribe.class,
                ActivityFeatureApp.class,
                ActivitySettings.class,
                CommonHelper.class,
                DatabaseHelper.class,
                UserProfileProxy.class,
                ServiceProxy.class,
                SidebarProxy.class,
                ContentProxy.class,
                AnalyticsProxy.class,
                ImageLoaderProxy.class,
                ParserProxy.class,
                SidebarAdapter.class,
                ContentAdapter.class,
                WebBrowserPagerAdapter.class,
                FeatureAdapter.class,
                SettingsAdapter.class,
        })

public class ModuleApplication {

    // One Bus per graph, so every object injected with Bus posts to and subscribes on the same
    // instance.
    @Provides
    @Singleton
    Bus provideOttoBus() {
        return new Bus();
    }

    @Provides
    @Singleton
    ApplicationFacade provideApplicationFacade() {
        return new ApplicationFacade();
    }

    // Receiving a Context makes the graph require a Context binding before CommonHelper can be
    // created, although the helper is built with no arguments.
    @Provides
    @Singleton
    CommonHelper provideCommonHelper(Context context) {
        return new CommonHelper();
    }

    @Provides
    @Singleton
    UserProfileProxy provideUserProfileProxy() {
        return new UserProfileProxy();
    }

    @Provides
    @Singleton
    ServiceProxy provideServiceProxy() {
        return new ServiceProxy();
    }

    // Provides the SidebarProxy type. Injection looks up bindings by the return type, not by the
    // method name.
    @Provides
    @Singleton
    SidebarProxy provideCategoryProxy() {
        return new SidebarProxy();
    }

    @Provides
    @Singleton
    ContentProxy provideContentProxy() {
        return new ContentProxy();
    }

    @Provides
    @Singleton
    AnalyticsProxy provideAnalyticsProxy() {
        return new AnalyticsProxy();
    }

    @Provides
    @Singleton
    ImageLoaderProxy provideImageLoaderProxy() {
        return new ImageLoaderProxy();
    }

    @Provides
    @Singleton
    ParserProxy provideParserProxy() {
        return new ParserProxy();
    }

    // Passes the injected Context to DatabaseHelper. Because of @Singleton, the same helper and
    // its Context are shared graph-wide.
    @Provides
    @Singleton
    DatabaseHelper provideDatabaseHelper(Context context) {
        return new DatabaseHelper(context);
    }

}

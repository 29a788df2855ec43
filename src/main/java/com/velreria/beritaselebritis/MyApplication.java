/*
 * Android application entry point. It starts crash reporting and the default font, runs dependency
 * injection, makes sure a user profile exists and then starts the application facade. The order in
 * onCreate matters: the injected fields are null until Injector.init runs, and the profile and
 * startup calls dereference them.
 */
package com.velreria.beritaselebritis;

import android.app.Application;

import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;

import javax.inject.Inject;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * SILENT mode sends crash reports without asking the user. Each report is POSTed as form data to
 * the configured URI.
 */
@ReportsCrashes(
        httpMethod = HttpSender.Method.POST,
        reportType = HttpSender.Type.FORM,
        formUri = "http://api.reports.example/report/crash",
        mode = ReportingInteractionMode.SILENT)

public class MyApplication extends Application {

    @Inject protected ApplicationFacade applicationFacade;
    @Inject protected UserProfileProxy userProfile;

    /**
     * Set in onCreate, so getInstance returns null until Android has created the application.
     */
    private static MyApplication instance = null;

    public MyApplication() {
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Published before injection and startup, so code run by those steps can already reach the
        // instance.
        instance = this;

        //init font
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("RobotoRegular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        // Initialised before injection, so ACRA reports crashes that happen during graph setup and
        // startup.
        ACRA.init(this);

        //create module for dagger and inject this application
        Injector.init(createModuleRoot(), this);

        // userProfile is dereferenced here, so the injection above must already have filled it. A
        // profile is created only when getProfile returns null, and an existing one is kept.
        if ( userProfile.getProfile ()== null ) {

            userProfile.createProfile();
        }

        userProfile.getProfile ();

        //application facade
        applicationFacade.startup();


    }

    /**
     * Returns a new ModuleRoot each call. onCreate passes it to Injector.init to build the graph.
     */
    private Object createModuleRoot() {

        return new ModuleRoot();
    }


}

package com.velreria.beritaselebritis;

import android.app.Application;

import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;

import e.a.a.a.b_2;

import javax.inject.Inject;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.a.a_2;
import org.acra.sender.HttpSender;

@a_2(
        U = HttpSender.Method.POST,
        V = HttpSender.Type.FORM,
        k = "http://api.reports.example/report/crash",
        r = ReportingInteractionMode.SILENT)

public class MyApplication extends Application {

    @Inject protected ApplicationFacade applicationFacade;
    @Inject protected UserProfileProxy userProfile;

    /**
     * Null until onCreate runs, so getInstance() called earlier returns null.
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

        instance = this;

        //init font
        e.a.a.a.a_2.a(new b_2()
                .a("RobotoRegular.ttf")
                .a(R.attr.fontPath)
                .a());

        // Set up before injection and startup, so crashes in the rest of onCreate are reported.
        ACRA.init(this);

        //create module for dagger and inject this application
        Injector.init(createModuleRoot(), this);

        // Ensures a profile exists before startup runs. An existing profile is kept as it is.
        if ( userProfile.getProfile ()== null ) {

            userProfile.createProfile();
        }

        userProfile.getProfile ();

        //application facade
        applicationFacade.startup();


    }

    private Object createModuleRoot() {

        return new ModuleRoot();
    }


}

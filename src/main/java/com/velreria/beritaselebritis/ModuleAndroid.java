/*
 * Declares how Android platform objects are built for injection. The singleton application Context
 * is the root, and every other provider takes that Context and derives a service, preference
 * store, package data or class loader from it. Only getAppContext is marked @Singleton, so Dagger
 * creates the other values again on each request.
 */
package com.velreria.beritaselebritis;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, library = true)
public class ModuleAndroid {
    @Provides @Singleton Context getAppContext(){ //singleton hanya ada satu instance
        // This requires MyApplication.getInstance() to return the running application by the time
        // a Context is first requested. Because of @Singleton, the value is read once and then
        // reused.
        return MyApplication.getInstance().getApplicationContext();
    }

    @Provides SharedPreferences getSharedPreferences(Context appContext){
        // This returns the package's default preference file, the same store that
        // PreferenceManager-based settings screens use.
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    @Provides PackageInfo getPackageInfo(Context appContext){
        try {
            // The flags value 0 requests only basic PackageInfo, with no activities, permissions
            // or signatures.
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Wrapping the checked exception as unchecked lets the provider keep a plain
            // signature, so a lookup failure aborts the injection instead of yielding null.
            throw new RuntimeException(e);
        }
    }

    @Provides TelephonyManager getTelephonyManager(Context appContext){
        return getSystemService(appContext, Context.TELEPHONY_SERVICE);
    }

    /**
     * T is chosen by the caller's expected type and the cast is unchecked. A mismatched service
     * name therefore fails with a ClassCastException where the result is assigned, not inside this
     * method.
     */
    public <T> T getSystemService(Context context, String field) {
        return (T) context.getSystemService(field);
    }

    @Provides InputMethodManager getInputMethodManager(Context appContext){
        return (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides ApplicationInfo getApplicationInfo(Context appContext){
        return appContext.getApplicationInfo();
    }

    @Provides AccountManager getAccountManager(Context context) {
        // AccountManager.get accepts any Context. Here it receives the application Context that
        // Dagger injected.
        return AccountManager.get(context);
    }

    @Provides ClassLoader getClassLoader(Context context){
        return context.getClassLoader();
    }

    @Provides NotificationManager getNotificationManager(Context context){
        // The service name constant must match the cast type. Context.getSystemService returns
        // null for a name the platform does not recognise.
        return (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides ConnectivityManager getConnectivityManager(Context context){
        return (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}

/*
 * Keeps one cached profile object that all methods share. getProfile reloads it from the JSON
 * stored under KEY_PROFILE, and createProfile builds a new one and stores it. getUserProfile only
 * returns the cache, so one of those two must have run first. Callers change fields on the
 * returned object and then call saveUserProfile, which writes the whole cache back as JSON.
 */
package com.velreria.beritaselebritis.mvc.model.proxy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.gson.Gson;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.mvc.model.common.UserProfileEntity;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

/**
 * PureMVC proxy for the user profile, kept as JSON in the default shared preferences.
 */
public class UserProfileProxy extends Proxy {
    protected static final String KEY_PROFILE = "userProfile";

    @Inject
    protected Context context;
    @Inject
    protected SharedPreferences preferences;
    @Inject
    protected PackageInfo packageInfo;
    @Inject
    protected ApplicationInfo applicationInfo;

    protected Gson gson = new Gson();
    protected UserProfileEntity profile;

    public UserProfileProxy() {
        super("UserProfileProxy");
        Injector.inject(this);
    }

    /**
     * Reads the stored profile; null while none is stored.
     */
    public UserProfileEntity getProfile() {
        // With getString's null default, Gson returns null, so the cache is cleared when nothing
        // is stored.
        profile = gson.fromJson(preferences.getString(KEY_PROFILE, null), UserProfileEntity.class);
        return profile;
    }

    /**
     * Makes a new profile from what the device tells and stores it.
     */
    public UserProfileEntity createProfile() {
        profile = new UserProfileEntity();
        // The label is read through the package manager from applicationInfo.
        profile.applicationName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
        profile.applicationVersion = packageInfo.versionName;
        profile.devicePlatform = "Android";
        profile.userDeviceOSVersion = Build.VERSION.RELEASE;
        profile.userDevice = Build.MODEL;
        profile.userTimezone = TimeZone.getDefault().getID();
        profile.userCountry = Locale.getDefault().getCountry();
        // Stored at once, so a later getProfile finds it.
        saveUserProfile();
        return profile;
    }

    public UserProfileEntity getUserProfile() {
        return profile;
    }

    public void saveUserProfile() {
        // apply updates the preferences in memory now and writes them to disk in the background,
        // so the caller is not blocked.
        preferences.edit().putString(KEY_PROFILE, gson.toJson(profile)).apply();
    }
}

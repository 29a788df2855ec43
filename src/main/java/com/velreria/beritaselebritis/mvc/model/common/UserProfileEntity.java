/*
 * Holds the user's profile, device and application details and subscription flags in plain public
 * fields, starting each text field as an empty string rather than null.
 */
package com.velreria.beritaselebritis.mvc.model.common;

public class UserProfileEntity {

    public String userFullName = "";
    public String userEmail = "";
    public String userTimezone = "";
    public String userCountry = "";
    public String userDevice = "";
    public String userDeviceToken = "";
    public String userSubscriptionToken = "";
    public String userDeviceOSVersion = "";

    public String applicationName = "";
    public String applicationVersion = "";
    public String devicePlatform = "";

    /**
     * These flags start in the state of a fresh install: first use, not subscribed, nothing
     * submitted yet, and images loaded.
     */
    public boolean isFirstTimeUse = true;
    public boolean isUserSubscribe = false;
    public boolean isUserSubscriptionSuccessfullySubmitted = false;
    public boolean isUserDeviceTokenSuccessfullySubmitted = false;

    public boolean loadImages = true;

}

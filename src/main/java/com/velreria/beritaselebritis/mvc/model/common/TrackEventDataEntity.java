/*
 * Describes one analytics event as a category, action, label and numeric value, and lists the
 * fixed action names used across the app. Both constructors build the label from the category and
 * action joined by the separator, so callers never set it themselves. The two-argument form sets
 * value to 0, and the three-argument form keeps the caller's value.
 */
package com.velreria.beritaselebritis.mvc.model.common;

public class TrackEventDataEntity {

    /**
     * Goes between spaces in the label, so category "Home" with action "Tap Content Item" gives
     * the label "Home > Tap Content Item".
     */
    public static final String SEPARATOR = ">";

    /**
     * These menu actions already contain the separator text, so their labels show it twice, for
     * example "Main > Menu > Refresh".
     */
    public static final String TAP_MENU_REFRESH = "Menu > Refresh";
    public static final String TAP_MENU_FAVORITE = "Menu > Favorite";
    public static final String TAP_MENU_HOME = "Menu > Home";
    public static final String TAP_MENU_SETTINGS = "Menu > Settings";
    public static final String TAP_MENU_SHARE = "Menu > Share";
    public static final String TAP_MENU_REPORT_PROBLEM = "Menu > Report Problem";
    public static final String TAP_MENU_FEATURE = "Menu > Feature";

    public static final String LOAD_CONTENT_FROM_SERVER_FAIL = "Load Content From Server Fail";
    public static final String SWITCH_CATEGORIES = "Switch Categories";
    public static final String TAP_CONTENT_ITEM = "Tap Content Item";
    public static final String TAP_SETTINGS_ITEM = "Tap Settings Item";
    public static final String LOAD_MORE_CONTENT = "Load More Content";
    public static final String USER_SUBSCRIBE = "User Subscribe";
    public static final String TAP_FEATURE_ITEM = "Tap Feature Item";
    public static final String TAP_BACK_BUTTON = "Tap Back Button";
    public static final String SEARCH_CONTENT = "Search Content";
    public static final String USER_SUBSCRIBE_INVALID_EMAIL = "User Subscribe Invalid Email";
    public static final String USER_SUBSCRIBE_INVALID_USERNAME_EMAIL = "User Subscribe Invalid Username / Email";
    public static final String USER_SUBSCRIBE_SUBMITTED = "User Subscribe Submitted";
    public static final String USER_SUBSCRIBE_CANCELED = "User Subscribe Canceled";
    public static final String DEVICE_TOKEN_REGISTRATION = "Device Token Registration";
    public static final String DISPLAY_EXIT_DIALOG = "Display Exit Dialog";
    public static final String DISPLAY_INTERSTITIAL_ADS = "Display Interstitial Ads";
    public static final String DIALOG_EXIT_YES = "Dialog Exit Yes";
    public static final String DIALOG_EXIT_CANCELED = "Dialog Exit Canceled";
    public static final String LOAD_FEATURE_APP_FROM_SERVER_FAIL = "Load Feature App From Server Fail";

    public String category;
    public String action;
    public String label;
    public long value;

    public TrackEventDataEntity(String category, String action) {
        this.category = category;
        this.action = action;
        // String.format prints a null category or action as "null" rather than failing.
        this.label = String.format("%s %s %s", category, SEPARATOR, action);
        this.value = 0;
    }

    /**
     * Builds the label the same way as the two-argument constructor but stores the given value
     * instead of 0.
     */
    public TrackEventDataEntity(String category, String action, long value) {
        this.category = category;
        this.action = action;
        this.label = String.format("%s %s %s", category, SEPARATOR, action);
        this.value = value;
    }
}

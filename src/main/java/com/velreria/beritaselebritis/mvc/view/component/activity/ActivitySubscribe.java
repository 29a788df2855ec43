/*
 * Subscription screen. submit trims and checks the fields, writes the name and e-mail into the
 * cached profile and asks ServiceProxy to subscribe. The bus then delivers
 * UserSubscriptionSuccessEvent to userSubscriptionSuccess, which marks the profile as subscribed,
 * saves it and closes the screen. The screen is on the bus only between onResume and onPause.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.common.TrackEventDataEntity;
import com.velreria.beritaselebritis.mvc.model.common.UserProfileEntity;
import com.velreria.beritaselebritis.mvc.model.event.UserSubscriptionSuccessEvent;
import com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;
import com.squareup.otto.Subscribe;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import javax.inject.Inject;

/**
 * Subscription form shown on the first start: full name and e-mail go to the server, the token
 * that comes back is kept in the profile.
 */
public class ActivitySubscribe extends ActivityBase {

    @Inject
    protected ServiceProxy serviceProxy;
    @Inject
    protected UserProfileProxy userProfileProxy;

    protected EditText etFullName;
    protected EditText etEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscribe);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolbarTitle(getString(R.string.subscribe));

        etFullName = (EditText) findViewById(R.id.etFullName);
        etEmail = (EditText) findViewById(R.id.etEmail);
        findViewById(R.id.btSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        findViewById(R.id.btCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.USER_SUBSCRIBE_CANCELED));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while in front, so a result that arrives while the screen is paused is
        // not delivered here.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Removes croutons still queued for this activity, so they do not outlive it.
        Crouton.clearCroutonsForActivity(this);
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.view_subscribe);
    }

    protected void submit() {
        // Both values are trimmed, so input of only spaces counts as empty.
        String name = etFullName.getText().toString().trim();
        String email = etEmail.getText().toString().trim();

        // The checks run in order: empty fields, then the e-mail format, then the network. Only
        // the first failure is shown.
        if (name.length() == 0 || email.length() == 0) {
            Crouton.makeText(this, getString(R.string.subscribe_invalid_name_email), Style.ALERT).show();
            tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.USER_SUBSCRIBE_INVALID_USERNAME_EMAIL));
        } else if (!commonHelper.isValidEmail(email)) {
            Crouton.makeText(this, getString(R.string.subscribe_invalid_email), Style.ALERT).show();
            tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.USER_SUBSCRIBE_INVALID_EMAIL));
        } else if (!commonHelper.isNetworkAvailable()) {
            Crouton.makeText(this, getString(R.string.no_connectivity), Style.ALERT).show();
        } else {
            UserProfileEntity profile = userProfileProxy.getUserProfile();
            // The values are set on the cached profile only; they are saved with the rest in
            // userSubscriptionSuccess.
            profile.userFullName = name;
            profile.userEmail = email;
            // Returns at once; the answer comes later as an event.
            serviceProxy.subscribe(name, email);
        }
    }

    @Subscribe
    public void userSubscriptionSuccess(UserSubscriptionSuccessEvent e) {
        UserProfileEntity profile = userProfileProxy.getUserProfile();
        profile.isUserSubscribe = true;
        profile.userSubscriptionToken = e.data;
        profile.isUserSubscriptionSuccessfullySubmitted = true;
        // Saves the name and e-mail set in submit together with the token and the subscription
        // flags.
        userProfileProxy.saveUserProfile();
        tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.USER_SUBSCRIBE_SUBMITTED));
        // The screen closes only on success; when no event arrives, the form stays open.
        finish();
    }
}

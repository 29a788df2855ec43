/*
 * Robolectric tests of the subscription form that the main screen launches. The submit helper
 * starts ActivityMain, takes the ActivitySubscribe it started, fills both fields and clicks
 * submit. Each test then checks whether the form finished and what UserProfileProxy reads back.
 * The last test checks that the form is launched on the first start only, even when it was never
 * submitted.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import static com.velreria.beritaselebritis.AppTestSupport.idle;
import static com.velreria.beritaselebritis.AppTestSupport.showsText;
import static com.velreria.beritaselebritis.AppTestSupport.startedActivity;
import static com.velreria.beritaselebritis.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velreria.beritaselebritis.AppTestSupport.ServerRule;
import com.velreria.beritaselebritis.MyApplication;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.common.UserProfileEntity;
import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {

    @Rule
    public ServerRule server = new ServerRule();

    private static ActivitySubscribe submit(String name, String email) throws InterruptedException {
        ActivitySubscribe activity = startedActivity(MainScreenTest.startMain(), ActivitySubscribe.class);
        activity.etFullName.setText(name);
        activity.etEmail.setText(email);
        activity.findViewById(R.id.btSubmit).performClick();
        // A fixed 300 ms pause comes before idle(), giving the submission started by the click
        // time to progress before the callers check its outcome.
        Thread.sleep(300);
        idle();
        return activity;
    }

    @Test
    public void theFirstStartAsksToSubscribeAndTheTokenIsStored() throws Exception {
        final ActivitySubscribe activity = submit("Ani Lestari", "ani@example.com");
        // Finishing happens some time after the click, so the test polls isFinishing rather than
        // checking once.
        waitFor(activity::isFinishing);

        UserProfileEntity profile = new UserProfileProxy().getProfile();
        assertEquals("Ani Lestari", profile.userFullName);
        assertEquals("ani@example.com", profile.userEmail);
        assertTrue(profile.isUserSubscribe);
        assertTrue(profile.isUserSubscriptionSuccessfullySubmitted);
        // 36 is the length of a UUID's text form (32 hex digits plus 4 hyphens), which is what
        // NewsServer answers a valid POST /subscribe with.
        assertEquals(36, profile.userSubscriptionToken.length());
    }

    @Test
    public void anInvalidFormStaysOpenAndSendsNothing() throws Exception {
        // The address has no dot after the @, so the form must stay open and show its error text
        // instead of finishing.
        ActivitySubscribe activity = submit("Ani Lestari", "ani@example");
        assertFalse(activity.isFinishing());
        assertTrue(showsText(activity.getWindow().getDecorView(), "Please enter a valid e-mail"));

        // A name of a single space must be rejected as well, even with a valid address.
        activity.etFullName.setText(" ");
        activity.etEmail.setText("ani@example.com");
        activity.findViewById(R.id.btSubmit).performClick();
        Thread.sleep(300);
        idle();

        assertFalse(activity.isFinishing());
        // The empty token shows that neither attempt got a subscription stored.
        assertEquals("", new UserProfileProxy().getProfile().userSubscriptionToken);
    }

    @Test
    public void aLaterStartDoesNotAskAgain() {
        ActivityMain first = MainScreenTest.startMain();
        assertEquals(ActivitySubscribe.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        // After onCreate runs again as on a new launch, the main screen starts nothing, although
        // the form was never submitted.
        assertNull(shadowOf(MainScreenTest.startMain()).getNextStartedActivity());
    }
}

/*
 * Robolectric tests drive SplashAdShowActivity through the stubbed ad SDK, whose load is posted to
 * the main looper and whose dismiss fires 5 seconds after show. The tests expect the ad to be
 * shown into the container by the time setup() returns. They then move the activity's state by
 * advancing the looper or by calling its listener callbacks directly, and check whether it
 * finishes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.shkdwh.ymdyz5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashAdShowActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with its own activity that
     * setup() has already taken to the resumed state.
     */
    private final ActivityController<SplashAdShowActivity> controller = Robolectric.buildActivity(SplashAdShowActivity.class).setup();
    private final SplashAdShowActivity activity = controller.get();

    @Test
    public void showsTheAdThenLeaves() {
        ViewGroup container = activity.findViewById(R.id.splash_ad_container);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, container.getLayoutParams().width);
        // The container is expected to be 85% of the screen height, truncated: on a 1000 px screen
        // the expected height is 850.
        assertEquals((int) (activity.getResources().getDisplayMetrics().heightPixels * 0.85), container.getLayoutParams().height);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logo_area).getVisibility());
        assertFalse(activity.isFinishing());
        // Five seconds reaches the stub's 5000 ms delayed onAdDismiss, after which the activity
        // must be finishing.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void namesTheAdNetwork() {
        // The ids are paired by index with the platform names. Id 99 is not among the others and
        // is expected to give "csj", the same name as 15.
        int[] ids = {8, 15, 28, 29, 6, 99};
        String[] names = {"ylh", "csj", "ks", "sigmob", "mintegral", "csj"};
        for (int i = 0; i < ids.length; i++) {
            activity.onAdShow(new ATAdInfo(ids[i], "source" + i));
            assertEquals(ids[i], activity.Network_firm_id);
            assertEquals("source" + i, activity.Adsource_id);
            assertEquals(names[i], activity.adPlatform);
        }
    }

    @Test
    public void leavesWhenNoAdComes() {
        activity.onNoAdError(new AdError("4001", "no fill", "0", "none"));
        assertTrue(activity.isFinishing());
        // A second activity is needed because the first is already finishing after the no-fill
        // error.
        SplashAdShowActivity other = Robolectric.buildActivity(SplashAdShowActivity.class).setup().get();
        other.onAdLoadTimeout();
        assertTrue(other.isFinishing());
        // A load reported after the timeout must not add a view beside the ad shown during setup.
        other.onAdLoaded(true);
        assertEquals(1, ((ViewGroup) other.findViewById(R.id.splash_ad_container)).getChildCount());
    }

    @Test
    public void destroyedActivityGetsNoDismiss() {
        // After destroy, the pending 5-second dismiss must not lead to the jump, so hasHandleJump
        // has to stay false.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(activity.hasHandleJump);
    }
}

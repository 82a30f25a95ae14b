/*
 * Checks the splash screen: after setup it hides the action bar, shows a bitmap background on
 * RelativeLayout1 and starts nothing yet. After a delay it starts MainActivity and finishes.
 */
package com.veltatix.HottestAndroidCreamCakea330;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void showsTheSplashImageThenHandsOverToMainActivity() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertFalse(splash.getSupportActionBar().isShowing());
		assertTrue(splash.findViewById(R.id.RelativeLayout1).getBackground() instanceof BitmapDrawable);
		assertNull(shadowOf(splash).peekNextStartedActivity());

		// The hand-over is expected within 2.5 seconds of real time, since the check above shows
		// nothing is started at setup.
		Thread.sleep(2500);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}

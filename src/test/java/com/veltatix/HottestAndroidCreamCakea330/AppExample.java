package com.veltatix.HottestAndroidCreamCakea330;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a device would: the splash, the screen it hands over to, then one push message.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

	@Test
	public void start() throws Exception {
		// Sends the app's log output to standard out, so the example's run can be followed.
		ShadowLog.stream = System.out;
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The splash starts the next screen only after a delay. Before it ends, no activity has
		// been started, so a shorter wait finds none.
		Thread.sleep(2500);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The class is taken from the started intent, and the intent is passed on, so the main
		// screen is built as the splash asked.
		Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("Handed over to " + main.getClass().getName() + "; splash finishing: " + splash.isFinishing());

		Context context = RuntimeEnvironment.getApplication();
		send(context, push("Fresh cream cakes, baked this morning"));
		// get(0) throws if the message posted no notification.
		Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		System.out.println("Notification: " + shadowOf(notification).getContentTitle() + " / " + shadowOf(notification).getContentText()
				+ " -> " + shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	/** A push message carrying text, under the extra name that onReceive reads it from. */
	static Intent push(String text) throws Exception {
		// The extra's name comes from the receiver's own decodeString, so it always matches what
		// onReceive reads.
		return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra(receiverString(60, 19, 34), text);
	}

	/** One of the receiver's strings, made by its own decodeString from the arguments that onReceive passes. */
	static String receiverString(int start, int length, int mask) throws Exception {
		// decodeString is private and static, so renaming it or changing its parameters breaks
		// these tests.
		Method decode = CustomBroadcastReceiver.class.getDeclaredMethod("decodeString", int.class, int.class, int.class);
		decode.setAccessible(true);
		return (String) decode.invoke(null, start, length, mask);
	}

	/** Sends a push message as the push service does, as an ordered broadcast, and returns its result code. */
	static int send(Context context, Intent intent) {
		// An array lets the anonymous receiver write the code. It stays RESULT_CANCELED unless a
		// receiver sets another.
		final int[] resultCode = {Activity.RESULT_CANCELED};
		context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				resultCode[0] = getResultCode();
			}
		}, null, Activity.RESULT_CANCELED, null, null);
		// Runs the queued broadcast and the final receiver before returning. Without this, the
		// initial code would be returned.
		shadowOf(Looper.getMainLooper()).idle();
		return resultCode[0];
	}
}

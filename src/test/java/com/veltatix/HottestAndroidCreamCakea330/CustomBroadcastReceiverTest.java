/*
 * Sends push messages to the app's receiver as ordered broadcasts and checks, through the shadow
 * notification manager, which notifications it posts. Each send must end with RESULT_OK, whether
 * the message is shown or skipped.
 */
package com.veltatix.HottestAndroidCreamCakea330;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import o.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomBroadcastReceiverTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

	@Test
	public void eachMessageReplacesTheNotificationThatOpensMainActivity() throws Exception {
		// Both messages are posted under id 1, so the second replaces the first: one notification
		// remains, carrying the second text, a non-empty title and a content intent that opens
		// MainActivity.
		assertEquals(Activity.RESULT_OK, AppExample.send(context, AppExample.push("First")));
		assertEquals(Activity.RESULT_OK, AppExample.send(context, AppExample.push("Second")));

		assertEquals(1, notifications.size());
		Notification notification = notifications.getNotification(1);
		assertEquals("Second", shadowOf(notification).getContentText());
		assertFalse(TextUtils.isEmpty(shadowOf(notification).getContentTitle()));
		assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void skippedMessageTypesPostNothing() throws Exception {
		// Both message types come from the receiver's own decodeString, called with the arguments
		// it passes; a message carrying either one in message_type is still answered with
		// RESULT_OK but posts nothing.
		for (String skipped : new String[] {AppExample.receiverString(66, 16, 24), AppExample.receiverString(51, 10, 49)}) {
			assertEquals(Activity.RESULT_OK, AppExample.send(context, AppExample.push("Text").putExtra("message_type", skipped)));
		}
		assertEquals(0, notifications.size());
	}
}

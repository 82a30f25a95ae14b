/*
 * Handles incoming broadcasts and, for push messages, posts a notification whose tap opens
 * MainActivity. onReceive initializes the application, takes the message type from a C2DM/GCM
 * RECEIVE intent, and unless it equals either of two strings from decodeString, shows a text extra
 * as the notification body. Every string it uses apart from the action name and "message_type" is
 * built by decodeString from the static byte table. The logDepth* methods call one another in a
 * chain from a random depth of 0 to 9, each logging a built tag and its depth on the way back out.
 * The result code is set to RESULT_OK on every path.
 */
package com.veltatix.HottestAndroidCreamCakea330;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import o.MainActivity;
import o.ApplicationInitializer;

public class CustomBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Its low four bits give the start argument used by the eighth to fifteenth log methods: 114 &
	 * 0xf = 2.
	 */
	private static int length = 114;
	
	/**
	 * The table is both decodeString's source and, by index, a supply of its arguments, so
	 * changing any entry can alter several derived strings.
	 */
	private static final byte[] encodedBytes = {83, -83, -34, -66, 18, 23, 24, 9, 18, 19, 18, 22, 18, 23, 57, 23, 18, 3, 32, 19,
			-66, 51, 63, 8, 32, 15, 12, 13, -50, 53, 65, 5, 14, 30, -59, 53, 48, 28, 12, 23, 14, 19, 17, 22, 14, 18, 21,
			23, 13, 19, 25, 11, 33, 3, 17, 13, 32, 10, 32, 18, 0, 24, 16, 32, 10, 32, 18, 0, 24, 16, 22, 16, 22, 16, 4,
			27, 8, 13, 24, 31, 18, 15, 21, 22, 17, 24, 16, 19, 23, 7, 15, 21, 12, 16, 37, 7, 24, 17, 21, 17};

	public CustomBroadcastReceiver() {
    }

	private NotificationManager notificationManager;
	Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
		this.logRandomDepth();
		
		ApplicationInitializer.initialize(context);
		this.context = context;
		String messageType = null;
		// Other actions leave messageType null; a RECEIVE intent without a message_type extra
		// counts as "gcm".
		if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
			messageType = intent.getStringExtra("message_type");
			if (messageType == null) {
				messageType = "gcm";
			}
		}

		// The notification is posted only when messageType differs from both strings; a null type
		// passes too, since equals(null) is false.
		if (!decodeString(-encodedBytes[3], encodedBytes[62], encodedBytes[6]).equals(messageType) &&
				!decodeString(encodedBytes[21], encodedBytes[57], encodedBytes[36]+1).equals(messageType)) {

			// If the extra is absent, message is null and is passed on as is.
			String message = intent.getStringExtra(decodeString(60, encodedBytes[9], -encodedBytes[2]));
						
			this.logRandomDepthFromEighth();
			this.notificationManager = (NotificationManager) this.context
					.getSystemService(decodeString(61, encodedBytes[32], encodedBytes[51])); 
			 
			// Request code 0 and flags 0 are used, so each message's PendingIntent targets the
			// same MainActivity intent.
			PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0, new Intent(context, MainActivity.class), 0); 
			  
			
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context)
			.setSmallIcon(R.drawable.icon)
			.setContentTitle(decodeString(encodedBytes[5], encodedBytes[60], encodedBytes[60]|84))
			.setStyle(new NotificationCompat.BigTextStyle()
			.bigText(message))
			.setContentText(message); 
			 
			mBuilder.setContentIntent(contentIntent);
			// The fixed id 1 makes each new message replace the previous notification instead of
			// stacking.
			this.notificationManager.notify(1, mBuilder.build());
		}
		setResultCode(Activity.RESULT_OK);
    }

    public void logDepthFirst(int depth) {
    	if (depth > 0) {this.logDepthSeventh(depth-1);}
	
    	Log.e(decodeString(encodedBytes[60], encodedBytes[5], 94), String.valueOf(depth));
    }
	 
    public void logRandomDepth()
    {
    	// Math.random()*10 cast to int gives 0 to 9.
    	logDepthSecond((int)(Math.random()*10));
    }
   public void logDepthSecond(int depth) {
    	// The chain runs Second, Eleventh, Fifth, Fourth, Third, Fifteenth, Thirteenth,
    	// Fourteenth, Tenth, Sixth, Ninth, then Twelfth calling itself; depth drops by one per
    	// call, so it stops at 0 after at most 10 calls.
    	if (depth > 0) {this.logDepthEleventh(depth-1);}
		
    	Log.e(decodeString(encodedBytes[60], encodedBytes[5], encodedBytes[37]), String.valueOf(depth));
    }
    public void logDepthThird(int depth) {
    	if (depth > 0) {this.logDepthFifteenth(depth-1);}
	
    	Log.e(decodeString(encodedBytes[60]+1, encodedBytes[5], 90), String.valueOf(depth));
    }
   public void logDepthFourth(int depth) {
    	if (depth > 0) {this.logDepthThird(depth-1);}
	
    	Log.e(decodeString(encodedBytes[60]+1, encodedBytes[5], 88), String.valueOf(depth));
    }
   public void logDepthFifth(int depth) {
    	if (depth > 0) {this.logDepthFourth(depth-1);}
	
    	Log.e(decodeString(encodedBytes[60]+1, encodedBytes[5], 86), String.valueOf(depth));
    } 
   
   public void logDepthSixth(int depth) {
    	if (depth > 0) {this.logDepthNinth(depth-1);}
	
    	Log.e(decodeString(encodedBytes[60]+1, encodedBytes[5], encodedBytes[60]), String.valueOf(depth));
    }
  
   
   public void logDepthSeventh(int depth) {
		if (depth > 0) {this.logDepthThirteenth(depth-1);}
	
    	 Log.e(decodeString(encodedBytes[60]+1, encodedBytes[5], encodedBytes[21]), String.valueOf(depth));
    }
    
   public void logRandomDepthFromEighth()
   {
	   // This chain runs Eighth, First, Seventh, then joins the other at Thirteenth.
	   logDepthEighth((int)(Math.random()*10));
   }
   
   public void logDepthEighth(int depth)  {
    	if (depth > 0) {this.logDepthFirst(depth-1);}
	
        Log.e(decodeString(length & 0xf, encodedBytes[5], encodedBytes[29]), String.valueOf(depth)); 
    }
   
   
    public void logDepthNinth(int depth)  {
    	if (depth > 0) {this.logDepthTwelfth(depth-1);}
	
        Log.e(decodeString(length & 0xf, encodedBytes[5], encodedBytes[14]), String.valueOf(depth));
    }
   public void logDepthTenth(int depth)  {
    	if (depth > 0) {this.logDepthSixth(depth-1);}
	
        Log.e(decodeString(length & 0xf, encodedBytes[5], encodedBytes[5]|32), String.valueOf(depth));
    }
   
 
   public void logDepthEleventh(int depth)  {
   	if (depth > 0) {this.logDepthFifth(depth-1);}
	
       Log.e(decodeString(length & 0xf, encodedBytes[5], encodedBytes[5]+3), String.valueOf(depth));
   }
   
   public void logDepthTwelfth(int depth)  {
   	// Self-recursion ends once depth reaches 0; logs come out in rising depth order.
   	if (depth > 0) {this.logDepthTwelfth(depth-1);}
	
       Log.e(decodeString(length & 0xf, encodedBytes[5], encodedBytes[25]), String.valueOf(depth));
   }
   
   public void logDepthThirteenth(int depth)  {
   	if (depth > 0) {this.logDepthFourteenth(depth-1);}
	
       Log.e(decodeString(length & 0xf, encodedBytes[5], -encodedBytes[34]), String.valueOf(depth));
   }
   
   public void logDepthFourteenth(int depth)  {
   	if (depth > 0) {this.logDepthTenth(depth-1);}
	
       Log.e(decodeString(length & 0xf, encodedBytes[5], encodedBytes[5]<<2), String.valueOf(depth));
   }
  
   public void logDepthFifteenth(int depth)  {
    	if (depth > 0) {this.logDepthThirteenth(depth-1);}
	
        Log.e(decodeString(length & 0xf, encodedBytes[5], encodedBytes[27]), String.valueOf(depth));
   }
   

   
   /**
    * The result has 26 - length bytes: the first is start + 49, and each next one adds source[loc]
    * - 18 to the previous, with loc starting at 98 - mask. A length of 26 or more gives an empty
    * or negative array, so the first store or allocation throws. Bytes become chars with high byte
    * 0, and the string is interned.
    */
   private static String decodeString(int start, int length, int mask) {
           byte[] source = CustomBroadcastReceiver.encodedBytes;
           int value = start + 49;
           int size = 26 - length;
           int loc = 98 - mask;
           int index = 0;
           byte[] temp = new byte[size];
  
           while (true) {
        	   temp[index++] = (byte) value;
        	   if (index == size) {
        		   return new String(temp, 0).intern();
        	   }
        	   value = source[loc] + value - 18;
        	   loc++;
           }
   }
}

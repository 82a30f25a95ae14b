/*
 * Shows the splash layout without its action bar, logs a countdown from a random depth and passes
 * the root RelativeLayout plus a built string to a static method loaded by reflection. A
 * background thread then waits two seconds, starts MainActivity and finishes the splash. Any
 * Throwable in onCreate is rethrown unchecked through rethrow.
 */
package com.veltatix.HottestAndroidCreamCakea330;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockActivity;

import o.MainActivity;
import o.ReflectionLoader;

public class SplashActivity extends SherlockActivity {
	
	private static final byte[] encodedBytes = {10, -95, -93, 96, 0, 2, -2, 0, 1, 2, 0, 0, -1, 0, -1, 4, 0, -2, 5, 0, -3, 1, -4,
			-5, -12, 17, -12, -59, 59, 5, -10, 0, -2, 6};

	private static int length = 24;

	/**
	 * The unchecked cast to T lets a checked Throwable leave without a throws clause; it never
	 * returns, and the return type allows callers to write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable in) throws T
	{
		throw (T) in;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try { 
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.splash);
		this.getSupportActionBar().hide();
		// Count down from a random depth, logging each level
		int depth = (int)(Math.random()*10);
		// Each nested level logs after its inner one, so the depths appear from smallest to
		// largest, with logDepth covering anything below depth5.
		if (depth > 0) {
			int depth1 = depth - 1;
			if (depth1 > 0) {
				int depth2 = depth1 - 1;
				if (depth2 > 0) {
					int depth3 = depth2 - 1;
					if (depth3 > 0) {
						int depth4 = depth3 - 1;
						if (depth4 > 0) {
							int depth5 = depth4 - 1;
							if (depth5 > 0) {
								this.logDepth(depth5 - 1);
							}
							Log.e(decodeString(encodedBytes[12], encodedBytes[4], encodedBytes[8]), String.valueOf(depth5));
						}
						Log.e(decodeString(encodedBytes[0] + 1, encodedBytes[4], encodedBytes[8]), String.valueOf(depth4));
					}
					Log.e(decodeString(length + 2, encodedBytes[4], encodedBytes[8]), String.valueOf(depth3));
				}
				Log.e(decodeString(length & 0x2e, encodedBytes[4], encodedBytes[8]), String.valueOf(depth2));
			}
			Log.e(decodeString(14, encodedBytes[4], encodedBytes[8]), String.valueOf(depth1));
		}
		Log.e(decodeString(encodedBytes[18], encodedBytes[4], encodedBytes[8]), String.valueOf(depth));
		RelativeLayout rlView = (RelativeLayout) this.findViewById(R.id.RelativeLayout1);
		String decodedText = decodeString(encodedBytes[25], encodedBytes[8], encodedBytes[4]);
		try
		{
			ReflectionLoader.loadClass("o.\u1d55").getMethod("\u02ca", View.class, String.class).invoke(null, rlView,
					decodedText);	
		}
		catch (Throwable throwable)
		{
		    // Invoke wraps the target's exception in InvocationTargetException, and getCause
		    // rethrows the original; a failure with no cause throws null, which raises
		    // NullPointerException.
		    throw throwable.getCause();
		}

		new Thread() {
			@Override
			public final void run() {

				try {
					int waited = 0;

					// Twenty sleeps of 100 ms give a 2000 ms wait.
					while (waited < 2000) {
						sleep(100);

						waited += 100;
					}
				} catch (InterruptedException e) {

				} finally {

					// Inside finally, so MainActivity still starts if the wait is interrupted; the
					// call is made from the worker thread.
					Intent startactivity = new Intent(SplashActivity.this.getApplicationContext(), MainActivity.class);
					SplashActivity.this.startActivity(startactivity);
					SplashActivity.this.finish();
				}
			}
		}.start();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}


 
	private void logDepth(int depth)
    {
		if (depth > 0) {this.logDepth(depth - 1);}
    	
		Log.e(decodeString(encodedBytes[5], encodedBytes[4], encodedBytes[8]), String.valueOf(depth));
    }
	/**
	 * The result has length * 6 + 4 bytes: the first is 115 - mask * 66, and each next one adds
	 * source[loc] + 1 to the previous, with loc starting at start + 5. A length of 0 gives 4
	 * bytes.
	 */
	private static String decodeString(int start, int length, int mask) {
        int value = 115 - mask * 66;
        int loc = start + 4;
        int index = 0;
        byte[] source = SplashActivity.encodedBytes;
        int size = length * 6 + 4;
        byte[] temp = new byte[size];
        int last = size - 1;
 
        while (true) {
        	loc++;
        	temp[index] = (byte) value;
        	if (index++ == last) {
        		return new String(temp, 0).intern();
        	}
        	value = source[loc] + value + 1;
        }
}
}

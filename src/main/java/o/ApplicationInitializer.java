package o;

import android.content.Context;

/**
 * Keeps the application context for app-wide use.
 */
public class ApplicationInitializer {

	private static Context applicationContext;

	/**
	 * Only the first call stores a context; later calls change nothing. The application context is
	 * kept rather than the one passed in, so an activity is not held.
	 */
	public static void initialize(Context context) {
		if (applicationContext == null) {
			applicationContext = context.getApplicationContext();
		}
	}
}

package o;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The app's main screen, opened by the splash screen and by a push notification.
 */
public class MainActivity extends SherlockActivity {
}

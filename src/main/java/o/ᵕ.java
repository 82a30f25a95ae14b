package o;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets an image from the app's assets as a view's background.
 */
public class ᵕ {

	/**
	 * Throws IOException if the asset cannot be opened. The stream is closed even when decoding or
	 * setting the background fails.
	 */
	public static void ˊ(View view, String assetName) throws IOException {
		InputStream in = view.getContext().getAssets().open(assetName);
		try {
			view.setBackgroundDrawable(Drawable.createFromStream(in, assetName));
		} finally {
			in.close();
		}
	}
}

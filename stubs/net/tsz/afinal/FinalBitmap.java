/*
 * Stand-in for afinal's FinalBitmap, which no registry serves: only the members that this app
 * calls, handing the loading and caching on to Universal Image Loader.
 */
package net.tsz.afinal;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class FinalBitmap {
	private final ImageLoader loader = ImageLoader.getInstance();
	private DisplayImageOptions options = new DisplayImageOptions.Builder().build();

	private FinalBitmap(Context context) {
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
	}

	public static FinalBitmap create(Context context) {
		return new FinalBitmap(context);
	}

	/** The picture shown while loading, for an empty uri and on failure. */
	public FinalBitmap configLoadingImage(int resId) {
		// Unlike afinal, where failures show a separate picture set by configLoadfailImage, this
		// stub reuses the loading picture for empty addresses and failures.
		options = new DisplayImageOptions.Builder().showImageOnLoading(resId)
				.showImageForEmptyUri(resId).showImageOnFail(resId).build();
		return this;
	}

	public void display(ImageView imageView, String uri) {
		loader.displayImage(uri, imageView, options);
	}
}

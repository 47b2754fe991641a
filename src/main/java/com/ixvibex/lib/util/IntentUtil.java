package com.ixvibex.lib.util;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Intents for picking a photo; PhotoUtils reads their results.
 */
public class IntentUtil {

	/** Camera capture without an output file: the result carries the bitmap in the "data" extra. */
	public static Intent createJumpIntoSystemCameraIntent() {
		// Without EXTRA_OUTPUT only a small thumbnail comes back.
		return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	}

	/** Gallery pick: the result's data is a MediaStore image URI. */
	public static Intent createJumpIntoSystemAlbumIntent() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		return intent;
	}
}

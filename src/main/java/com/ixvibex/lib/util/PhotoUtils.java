package com.ixvibex.lib.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 处理从相机和图库得到的图片
 *
 */
public class PhotoUtils {
	
	/**
	 * 处理从图库选择后的intent
	 * 
	 * @param context
	 * @param data
	 *            手机相册传过来的intent
	 * @return 图片路径
	 */
	public static String onActivityResultForOpenAlbum(Context context, Intent data) {
		// Resolves the picked URI to a file path through the MediaStore DATA column. Null is
		// returned when there is no data, no cursor, no row or no such column.
		if (data == null || data.getData() == null) {
			return null;
		}
		Uri selectedImage = data.getData();
		String[] filePathColumn = { MediaColumns.DATA };

		Cursor cursor = context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
		if (cursor == null) {
			return null;
		}
		String picturePath = null;
		try {
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			if (cursor.moveToFirst() && columnIndex != -1) {
				picturePath = cursor.getString(columnIndex);
			}
		} finally {
			cursor.close();
		}

		return picturePath;
	}

	/**
	 * 处理从相机拍照后的intent
	 * 
	 * @param data
	 *            处理从相机拍照后的intent
	 * @param filePath
	 *            保存图片到本地文件夹的文件路径
	 */
	public static String onActivityResultForTakePhoto(Intent data, String filePath) {
		// sd卡是否可用
		String state = Environment.getExternalStorageState();
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			return null;
		} else {
			if (data == null) {
				return null;
			}
			// Name comes from the current time, so two captures formatted to the same value
			// overwrite the same file.
			String fileName = ByteFormatUtil.dateFormat(System.currentTimeMillis(), ByteFormatUtil.DATE_FORMAT) + ".jpg";
			Bundle bundle = data.getExtras();
			if (bundle == null) {
				return null;
			}
			// The "data" extra is the bitmap the camera returns in its extras, and it is saved as
			// JPEG at quality 100.
			Object object = bundle.get("data");// 从data中取图片
			if (object == null) {
				return null;
			}
			Bitmap bitmap = (Bitmap) object;
			File dir = new File(filePath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			String photoPath = dir.getPath() + File.separator + fileName;
			FileOutputStream fileOutputStream = null;
			try {
				fileOutputStream = new FileOutputStream(photoPath);
				// 把图片写入到SD卡中
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return null;
			} finally {
				if (fileOutputStream != null) {
					try {
						fileOutputStream.flush();
						fileOutputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			// Null when the file could not be created, else the path of the written picture.
			return photoPath;
		}
	}
}

/*
 * Static helpers that load, rotate, convert and save Android bitmaps. Files are loaded in two
 * ways. getDrawFromFile decodes at full size and turns the picture upright using getBitmapDegree's
 * EXIF angle. parseLocalDrawable scales large images down and ignores orientation; getByteFromPath
 * feeds its result to drawable2Bytes to get PNG bytes. Several methods print and swallow their
 * errors and return null, false or 0 instead of throwing.
 */
package com.ixvibex.lib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
	
	/**
	 * Bitmap转成Drawable
	 * 
	 * @param b
	 *            Bitmap
	 * @param res
	 * @return Drawable
	 */
	public static Drawable bitmap2Drawable(Bitmap b, Resources res) {
		return new BitmapDrawable(res, b);
	}

	/**
	 * Drawable转成byte数组
	 * 
	 * @param d
	 *            Drawable
	 * @return byte[]
	 */
	public static byte[] drawable2Bytes(Drawable d) {
		ByteArrayOutputStream baos = null;
		try {
		baos = new ByteArrayOutputStream();
		// A null drawable or one that is not a BitmapDrawable writes nothing, so the result is an
		// empty array rather than null.
		if (d instanceof BitmapDrawable) {
			Bitmap bm = ((BitmapDrawable) d).getBitmap();
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		}
		return baos.toByteArray();
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Gives 90, 180 or 270 for those three EXIF orientations and 0 for anything else, including
	 * normal or mirrored orientations, a missing tag and a file that cannot be read.
	 */
	public static int getBitmapDegree(String path) {
		int degree = 0;
		try {
			// 从指定路径下读取图片，并获取其EXIF信息
			ExifInterface exifInterface = new ExifInterface(path);
			// 获取图片的旋转信息
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	public static byte[] getByteFromPath(Context context, String path) {
		byte[] photoFile = null;
		try {
			// If the file does not decode, the wrapped bitmap is null and compress throws inside
			// drawable2Bytes; that is caught here, so the result is null. An empty array comes
			// back only when parseLocalDrawable itself returned null.
			photoFile = BitmapUtils.drawable2Bytes(parseLocalDrawable(context, new File(path)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return photoFile;
	}

	public static Drawable getDrawFromFile(String filePath, Context context) {
		Drawable d = null;
		File f = new File(filePath);
		Resources re = context.getResources();
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(f);
			int degree = BitmapUtils.getBitmapDegree(filePath);
			// Rotation is read from EXIF by path, separately from the decoded stream. A file that
			// does not decode gives no drawable.
			Bitmap bitmap = BitmapUtils.inputStream2Bitmap(inputStream);
			if (bitmap != null) {
				// rotateBitmapByDegree may recycle the decoded bitmap and return a new one, so
				// only its result is used.
				d = BitmapUtils.bitmap2Drawable(BitmapUtils.rotateBitmapByDegree(bitmap, degree), re);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return d;
	}

	/**
	 * 将InputStream转换成Bitmap
	 * 
	 * @param is
	 * @return
	 */
	public static Bitmap inputStream2Bitmap(InputStream is) {
		// decodeStream gives null when the stream holds no image it can decode.
		return BitmapFactory.decodeStream(is);
	}

	/**
	 * 解析本地图片
	 */
	public static Drawable parseLocalDrawable(Context context, File file) {
		Drawable drawable = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// This first pass only fills outWidth and outHeight, without allocating pixel memory.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(file.getAbsolutePath(), options);

			int width = options.outWidth;
			int height = options.outHeight;

			// The limit is 512000 pixels. For 4000x3000, 12000000/512000 is about 23.4, and its
			// square root gives factor 4. For 800x700, the root is about 1.04, so factor becomes
			// 2. The decoder rounds a sample size down to a power of two, so 3 acts as 2.
			if (width * height > 500 * 1024) {
				double temp = (double) (width * height) / ((double) (500 * 1024));
				int factor = (int) Math.sqrt(temp);
				if (factor <= 1) {
					factor = 2;
				}
				options.inSampleSize = factor;// 表示缩略图大小(1/factor)
			}

			// The second pass decodes the pixels at 1/inSampleSize of each side.
			options.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
			// When decoding fails, bitmap is null, yet a drawable wrapping it is still returned.
			drawable = new BitmapDrawable(context.getResources(), bitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return drawable;
	}

	/**
	 * 将图片按照某个角度进行旋转
	 * 
	 * @param bm
	 *            需要旋转的图片
	 * @param degree
	 *            旋转角度
	 * @return 旋转后的图片
	 */
	public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
		Bitmap returnBm = null;

		// 根据旋转角度，生成旋转矩阵
		Matrix matrix = new Matrix();
		// With degree 0 the matrix is the identity, and createBitmap can hand back the same object
		// for an immutable source.
		matrix.postRotate(degree);
		try {
			// 将原始图片按照旋转矩阵进行旋转，并得到新的图片
			returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
		} catch (OutOfMemoryError e) {

		}
		// On OutOfMemoryError the original bitmap is returned, unrotated.
		if (returnBm == null) {
			returnBm = bm;
		}
		// The source is recycled only when a new bitmap was made, so callers must use the returned
		// bitmap and not bm.
		if (bm != returnBm) {
			bm.recycle();
		}
		return returnBm;
	}
	
	/**
	 * True once the picture is written; false with no drawable or when the write fails, whose
	 * errors are only printed. A Drawable that is not a BitmapDrawable throws ClassCastException,
	 * which escapes the method.
	 */
	public static boolean saveDrawable2Sd(Drawable d,String path){
		FileOutputStream outStream=null;
		try{
			// No drawable to save, e.g. an image view that was never given one.
			if (d == null) {
				return false;
			}
			Bitmap bm = ((BitmapDrawable) d).getBitmap();
			
			try {
				outStream=new FileOutputStream(path);
				// compress returns false when it could not write, and that value is returned; the
				// stream is still closed in the finally block.
				return bm.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}finally{
			if(outStream!=null){
				try {
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached only after an exception from opening or writing the file has been printed.
		return false;
	}
}

/*
 * Static file helpers that change permission bits through a shell chmod, delete files and
 * directory trees, and add up file sizes. chmod errors and single deletes are printed or ignored
 * rather than thrown, and delete results are never checked.
 */
package com.ixvibex.lib.util;

import java.io.File;

public class FileUtils {

	public static void changeFileCurrentAndParentPri(String name, String rootPath) {
		// Uses mode 755.
		changeFileCurrentAndParentPri(name, "755", rootPath);
	}

	public static void changeFileCurrentAndParentPri(String name, String pri, String rootPath) {
		try {
			changeFilePri(name, pri);
			// 限制不能超过这个目录
			File f = null;
			if (rootPath != null && rootPath.trim().length() > 0) {
				f = new File(rootPath);
			}
			File nfile = new File(name).getParentFile();
			// Walks up from the parent, changing each ancestor whose absolute path contains
			// rootPath's as a substring. For /data/app/x/f with root /data/app, it changes
			// /data/app/x and /data/app, then stops at /data. With no rootPath it climbs to the
			// filesystem root.
			while (nfile != null && (f == null || nfile.getAbsolutePath().contains(f.getAbsolutePath()))) {
				changeFilePri(nfile.getAbsolutePath(), pri);
				nfile = nfile.getParentFile();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void changeFileDefaultPri(String name) {
		changeFilePri(name, "755");
	}

	public static void changeFilePri(String name, String pri) {
		try {
			// The mode and path reach the shell as arguments, so the path stays one word; busybox
			// chmod runs when chmod fails. The process is waited for and then released.
			String command = "chmod \"$1\" \"$2\" || busybox chmod \"$1\" \"$2\"";
			Runtime runtime = Runtime.getRuntime();
			Process process = runtime.exec(new String[] {"sh", "-c", command, "sh", pri, name});
			process.waitFor();
			process.destroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除指定目录下的所有文件
	 * 
	 * @param path
	 *            文件夹路径 如 c:/fqf
	 * @return 如果删除了子文件夹,则返回true, 否则false
	 */
	public static boolean delAllFile(String path) {
		// Keeps the directory itself. The result stays false for a missing path, a plain file, or
		// a directory that holds only files.
		boolean flag = false;
		File file = new File(path);
		if (!file.exists()) {
			return flag;
		}
		if (!file.isDirectory()) {
			return flag;
		}
		String[] tempList = file.list();
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			if (temp.isFile()) {
				temp.delete();
			}
			if (temp.isDirectory()) {
				delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
				// delFolder empties the folder again and then removes it, so each subdirectory is
				// cleared depth first before it is deleted.
				delFolder(path + "/" + tempList[i]);// 再删除空文件夹
				flag = true;
			}
		}
		return flag;
	}

	public static void delFile(String name) {
		try {
			File f = new File(name);
			if (f.exists()) {
				f.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除文件夹
	 * 
	 * @param folderPath
	 *            文件夹完整绝对路径
	 */
	public static void delFolder(String folderPath) {
		try {
			// For a plain file path, delAllFile does nothing and the delete below removes the
			// file.
			delAllFile(folderPath); // 删除完里面所有内容
			File myFilePath = new File(folderPath);
			myFilePath.delete(); // 删除空文件夹
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Recursively adds up the lengths of the files; directory entries add nothing of their own. A
	 * missing path and a directory whose listing fails both count as 0. For example, a directory
	 * holding a 10-byte file and a subdirectory with a 5-byte file gives 15.
	 */
	public static long getTotalSizeOfFilesInDir(File f) {
		long size = 0;
		if (!f.exists()) {
			return 0;
		}
		if (f.isFile()) {
			return f.length();
		} else {
			File[] files=f.listFiles();
			if(files != null){
			for (File file : files) {
				size += getTotalSizeOfFilesInDir(file);
				}
			}
		}
		return size;
	}

	public static long getTotalSizeOfFilesInDir(final String filePath) {
		File f = new File(filePath);
		return getTotalSizeOfFilesInDir(f);
	}
}

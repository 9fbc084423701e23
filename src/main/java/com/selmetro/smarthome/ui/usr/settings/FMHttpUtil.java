/*
 * Downloads a firmware package over HTTP into a target directory, checks its file name against the
 * product code and component in LastPackageUpgrade, marks it executable and verifies its MD5
 * against the expected value. Outcomes go to the optional FMDownloadCallback: fileDownloadOK with
 * the local path on success, fileDownLoadError with a path (possibly empty) and message otherwise.
 * In downloadFile the finally block decides the result; the failureReported flag, set in try or
 * catch, makes finally return null without reporting again. getMd5ByFile and checkIfFileMd5OK
 * supply the digest check. Set the callback before downloading, or outcomes are only logged.
 */
package com.selmetro.smarthome.ui.usr.settings;

import android.util.Log;

import com.dortevex.basiccomp.utils.IOStreamUtils;
import com.selmetro.smarthome.model.LastPackageUpgrade;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * It is used for Firmware download
 */
public class FMHttpUtil {
	String TAG = "httputils";
	private FMDownloadCallback callback;
	String product_code = "";

	public FMDownloadCallback getCallback() {
		return callback;
	}

	public void setCallback(FMDownloadCallback callback) {
		this.callback = callback;
	}

	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}

	/**
	 * Returns the downloaded file, or null on a null desFile, a rejected name, an I/O failure or
	 * an MD5 mismatch. An existing file at the target path is returned without downloading, after
	 * the MD5 check in finally. A chmod failure reports an error but still returns the file.
	 */
	public File downloadFile(String fileUrl, String desFile,
			LastPackageUpgrade info) {
		File rf = null;
		// A failure already reported in try or catch is not reported again in finally
		boolean failureReported = false;
		HttpURLConnection httpConn = null;
		BufferedInputStream bin = null;
		OutputStream out = null;
		if (desFile == null) {
			if (callback!=null) {
				callback.fileDownLoadError("null",
						"file md5 is incorrect");
			}
			return null;
		}
		try {
			URL url = new URL(fileUrl);
			URLConnection conn = url.openConnection();
			httpConn = (HttpURLConnection) conn;

			httpConn.setConnectTimeout(5000);
			httpConn.setReadTimeout(5000);
			httpConn.setRequestMethod("POST");
			httpConn.setRequestProperty("Charset", "UTF-8");

			httpConn.connect();
			// May be -1 when the server sends no length; it is used only for the progress
			// percentage.
			int length = httpConn.getContentLength();
			/* valid a firmware file name for correct or not */
			String tStr = httpConn.getURL().getFile();
			// getFile() keeps the query, so the part after the last separator is split on "?":
			// "/fw/T2103_v2.bin?sig=x" gives fullName "T2103_v2.bin?sig=x" and fileName
			// "T2103_v2.bin".
			String fullName = tStr
					.substring(tStr.lastIndexOf(File.separatorChar) + 1);
			String args[] = fullName.split("\\?");
			for (int i = 0; i < args.length; i++) {
				Log.d(TAG, "args[" + i + "] = " + args[i]);
			}
			String fileName = args[0];

			Log.d(TAG, ".............3 fileFullName = " + fileName);

			// T2103 needs ".bin" and the product code in the name; for T2107, MCU needs ".zip" and
			// WIFI needs ".bin"; other product codes skip name checks.
			if ("T2103".equals(info.getProduct_code())) {
				if ((fileName.contains(".bin") && fileName.contains(info
						.getProduct_code()))) {
					if (new File(fileName) != null
							&& new File(fileName).exists()) {
						new File(fileName).delete();
					}
				} else {
					if (callback!=null) {
						callback.fileDownLoadError(fileName,
								" file name is invalid");
					}
					failureReported = true;
					if (new File(fileName) != null
							&& new File(fileName).exists()) {
						new File(fileName).delete();
					}
					return null;
				}
			} else if ("T2107".equals(info.getProduct_code())) {
				if ((info.getProduct_component().equals("MCU") && !fileName
						.contains(".zip"))
						|| (info.getProduct_component().equals("WIFI") && !fileName
								.contains(".bin"))) {
					if (callback!=null) {
						callback.fileDownLoadError(fileName,
								" file name is invalid");
					}
					failureReported = true;
					if (new File(fileName) != null
							&& new File(fileName).exists()) {
						new File(fileName).delete();
					}
					return null;
				} else {
					if (new File(fileName) != null
							&& new File(fileName).exists()) {
						new File(fileName).delete();
					}
				}

			}
			/* valid a firmware file name for correct or not */
			/* desFile stands for the target directory */
			String path = desFile + File.separatorChar + fileName;
			rf = new File(path);
			Log.d(TAG, "path = [" + path + "], file absolutely path = ["
					+ rf.getAbsolutePath() + "]");
			if (rf.exists()) {
				// not downloaded again: finally checks its MD5 and reports once
				return rf;
			}
			Log.d(TAG, "file length---->" + length);
			// A second connection with 10-second timeouts streams the body; the first one only
			// supplied the length and file name.
			URLConnection con = url.openConnection();
			con.setConnectTimeout(10000);
			con.setReadTimeout(10000);
			Log.d(TAG, "after openConnection");
			bin = new BufferedInputStream(
					con.getInputStream());
			Log.d(TAG, "after BufferedInputStream");

			if (!rf.getParentFile().exists())
				rf.getParentFile().mkdirs();

			out = new FileOutputStream(rf);
			int size = 0;
			int len = 0;
			byte[] buf = new byte[1024];
			while ((size = bin.read(buf)) != -1) {
				len += size;
				out.write(buf, 0, size);
				// The long cast keeps len * 100 from overflowing int on large files; for example
				// 512 of 2048 bytes gives 25%.
				Log.d(TAG, "download-------> " + (length > 0 ? (long) len * 100 / length : 0) + "%");
			}
			bin.close();
			out.close();
		} catch (MalformedURLException e) {
			// rf is still null if the failure came before the path was built, so an empty path is
			// reported; a partly written file is deleted.
			failureReported = true;
			if (callback!=null) {
				callback.fileDownLoadError(rf == null ? "" : rf.getAbsolutePath(), e.toString());
			}
			Log.e(TAG, "MalformedURLException:" + e);
			e.printStackTrace();
			if (rf != null && rf.exists()) {
				rf.delete();
			}
		} catch (IOException e) {
			failureReported = true;
			if (callback!=null) {
				callback.fileDownLoadError(rf == null ? "" : rf.getAbsolutePath(), e.toString());
			}
			if (rf != null && rf.exists()) {
				rf.delete();
			}
			Log.e(TAG, "IOException:" + e);
			e.printStackTrace();
		} finally {
			IOStreamUtils.closeQuietly(bin);
			IOStreamUtils.closeQuietly(out);
			if (httpConn != null) {
				httpConn.disconnect();
			}
			// A return inside finally replaces any value or exception leaving the try.
			if (failureReported) {
				return null;
			}
			// rf is null here only when an exception not caught above, such as a RuntimeException,
			// left the try; returning here discards that exception.
			if (rf == null) {
				if (callback!=null) {
					callback.fileDownLoadError("", "download file from internet timeout");
				}
				return rf;
			}
			try {
				// Runs chmod as a separate process without waiting for it to finish.
				Runtime.getRuntime().exec(
						new String[] { "chmod", "755", rf.getAbsolutePath() });
			} catch (IOException e) {
				if (callback!=null) {
					callback.fileDownLoadError(rf.getAbsolutePath(), e.toString());
				}
				Log.d(TAG, "getRuntime:" + e);
				e.printStackTrace();
				return rf;
			}

			// A null or empty expected MD5 fails the check, so the file is deleted and null is
			// returned.
			if (this
					.checkIfFileMd5OK(rf, info.getMd5())) {
				if (callback!=null) {
					callback.fileDownloadOK(rf.getAbsolutePath());
				}
				Log.d(TAG, "download upgrade package md5sum is valid.");

			} else {
				if (callback!=null) {
					callback.fileDownLoadError(rf.getAbsolutePath(),
							"file md5 is incorrect");
				}
				Log.d(TAG, "download upgrade failed md5 is invalid!!!");
				if (rf.exists()) {
					rf.delete();
				}
				return null;
			}
			return rf;
		}
	}

	/**
	 * Logs the arguments and delegates to downloadFile; callback reporting happens there.
	 */
	public File excuteDownloadfile(String file, String desFile,
			LastPackageUpgrade info) {
		Log.d(TAG, "=============url = " + file + ", localFilePath = "
				+ desFile);
		File desfile = downloadFile(file, desFile, info);

		return desfile;
	}

	/**
	 * Maps the whole file read-only and digests it. The result is null if the file cannot be
	 * opened or closed, or if mapping or digesting fails before value is set.
	 */
	public String getMd5ByFile(File file) {
		String value = null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return null;
		}
		try {
			java.nio.MappedByteBuffer byteBuffer = in.getChannel().map(
					FileChannel.MapMode.READ_ONLY, 0, file.length());
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(byteBuffer);
			BigInteger bi = new BigInteger(1, md5.digest());
			value = bi.toString(16);
			Log.d(TAG,
					"before getMd5ByFile value = " + value
							+ ", value.length = " + value.length());
			// BigInteger drops leading zero nibbles, so a digest starting with byte 0x0a prints 31
			// hex digits; one "0" is prepended to restore 32.
			int len = value.length();
			if (len < 32) {
				String temp = "";
				int cha = 32 - len;
				for (int i = 0; i < cha; i++) {
					temp += "0";
				}
				value = temp + value;
			}
			Log.d(TAG, "after getMd5ByFile value = " + value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != in) {
				try {
					in.close();
				} catch (IOException e) {
					Log.d(TAG, "IOException:" + e);
					e.printStackTrace();
					value = null;
				}
			}
		}
		return value;
	}

	/**
	 * True only for an existing file, a non-empty expected value and matching hex, compared
	 * ignoring case.
	 */
	public boolean checkIfFileMd5OK(File file, String targetFileMd5) {
		boolean result = false;
		if (null != file && file.exists() && null != targetFileMd5
				&& !targetFileMd5.equals("")) {
			String fileMd5 = getMd5ByFile(file);
			if (null != fileMd5) {
				Log.d("oc", "finally file md5sum = [" + fileMd5
						+ "]\nserver md5 = [" + targetFileMd5 + "]");

				if (targetFileMd5.equalsIgnoreCase(fileMd5)) {
					result = true;
				}
			}
		} else {
			Log.d(TAG, "the parameter is null");
		}
		return result;
	}

	
	String getFileNameByUrl(String url){
		String fileName = null;
		if(url!=null && !url.equals("")){
			String[] splitStr = url.split("\\/");
			if(splitStr.length!=0){
				fileName = splitStr[splitStr.length-1];
				if(!fileName.contains(".bin")){
					fileName = null;
				}
			}
		}
		return fileName;
	}
}

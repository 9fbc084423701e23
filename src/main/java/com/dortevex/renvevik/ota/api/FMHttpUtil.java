/*
 * Downloads a firmware package over HTTP into a local directory, checks its file name against
 * product-specific rules, verifies its MD5 against the package descriptor, and reports the outcome
 * through an optional callback set with setCallback. downloadFirmware only logs and hands off to
 * downloadFile. downloadFile opens a first connection to read the content length and file name,
 * then reuses an existing local file if its MD5 matches, or else streams the body to disk over a
 * second connection. Its finally block closes the streams, runs chmod and verifies the MD5 through
 * verifyMd5 and computeMd5. The flags existingFileVerified and failureReported stop an outcome
 * from being reported twice.
 */
package com.dortevex.renvevik.ota.api;

import com.dortevex.basiccomp.utils.IOStreamUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class FMHttpUtil {

    String logTag = "httputils";

    /**
     * May stay null; every report below is guarded, so without a callback results are only logged
     * and returned.
     */
    private FMDownloadCallback callback;

    /**
     * Returns false for a null or missing file, a null or empty expected value, or a digest that
     * could not be computed. The comparison ignores case, so an uppercase hex value from the
     * server matches the lowercase output of computeMd5.
     */
    public boolean verifyMd5(File filePath, String md5) {
        if (filePath == null || !filePath.exists() ||
                md5 == null || "".equals(md5)) {
            LogUtil.d(logTag, "the parameter is null");
            return false;
        }
        String curMd5 = computeMd5(filePath);
        if (null == curMd5) {
            return false;
        }
        LogUtil.d("oc", "finally file md5sum = [" + curMd5 + "]\n"
                + "server md5 = [" + md5 + "]");

        if (md5.equalsIgnoreCase(curMd5)) {
            return true;
        }
        return false;
    }

    /**
     * Every path through the finally block ends in a return, so that return decides the result. It
     * overrides any return made in try and also discards any unchecked exception thrown there. The
     * result is the verified file, or null after a reported failure.
     */
    public File downloadFile(String sourceUrl, String localFilePath, CheckFirmwareUpgradeResponse.UpdatePackagesBean packagesBean) {

        // A null target directory fails at once and is reported with the literal path "null",
        // before any connection is opened.
        if (localFilePath == null) {
            if (callback != null) {
                callback.onDownloadFailed("null", "file md5 is incorrect");
            }
            return null;
        }
        URL url = null;
        HttpURLConnection connection = null;
        int fileLength = -1;
        File file = null;
        // 本地已有文件且校验通过时已回调成功，finally 中不再重复回调
        boolean existingFileVerified = false;
        // A failure already reported in try or catch is not reported again in finally
        boolean failureReported = false;
        BufferedInputStream inStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            url = new URL(sourceUrl);
            connection = (HttpURLConnection) url.openConnection();
            // This first connection only supplies the content length and the file name; the body
            // is fetched by a second connection further down.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.connect();
            // This is -1 when the server sends no length, which the progress log below treats as
            // 0%.
            fileLength = connection.getContentLength();
            /**  获取文件名及文件格式：
             * 1.获取连接地址中的文件部分
             * 2.取最后一个分隔符后面的字符
             * 3.最后按 ? 分割获取文件名
             */
            String path = connection.getURL().getFile();
            // getFile keeps the query string. On a platform whose separator is '/', the path
            // "/fw/T2103_a.bin?s=1" becomes "T2103_a.bin?s=1" here, and the split below reduces it
            // to "T2103_a.bin".
            String fileFullName = path.substring(path.lastIndexOf(File.separatorChar) + 1);
            // 原始包名
            String[] args = fileFullName.split("\\?");
            for (int i = 0; i < args.length; i++) {
                LogUtil.d(logTag, "args["+ i + "] = " + args[i]);
            }
            fileFullName = args[0];
            LogUtil.d(logTag, ".............3 fileFullName = " + fileFullName);
            // Only T2103 and T2107 have name rules, and other product codes skip this check. The
            // deletions use the bare name, which is a relative path, so they act in the process
            // working directory and not in localFilePath.
            if ("T2103".equals(packagesBean.getProduct_code())) {
                if (fileFullName.contains(".bin") && fileFullName.contains(packagesBean.getProduct_code())) {
                    new File(fileFullName);
                    if (new File(fileFullName).exists()) {
                        new File(fileFullName).delete();
                    }
                } else {
                    if (callback != null) {
                        callback.onDownloadFailed(fileFullName, " file name is invalid");
                    }
                    failureReported = true;
                    new File(fileFullName);
                    if (new File(fileFullName).exists()) {
                        new File(fileFullName).delete();
                    }
                    return null;
                }
            } else if ("T2107".equals(packagesBean.getProduct_code())) {
                // For T2107, an MCU package must contain ".zip" and a WIFI package must contain
                // ".bin". For example, an MCU package named "fw.bin" is rejected, while a WIFI
                // package with the same name passes.
                if ((packagesBean.getProduct_component().equals("MCU") && !fileFullName.contains(".zip")) || (packagesBean.getProduct_component().equals("WIFI") && !fileFullName.contains(".bin"))) {
                    if (callback != null) {
                        callback.onDownloadFailed(fileFullName, " file name is invalid");
                    }
                    failureReported = true;
                    new File(fileFullName);
                    if (new File(fileFullName).exists()) {
                        new File(fileFullName).delete();
                    }
                    return null;
                } else {
                    new File(fileFullName);
                    if (new File(fileFullName).exists()) {
                        new File(fileFullName).delete();
                    }
                }
            }
            String path2 = localFilePath + File.separatorChar + fileFullName;
            file = new File(path2);

            // 当前设备存在文件时，不进行下载，先校验MD5的正确性
            LogUtil.d(logTag, "path = [" + path2 + "]"
                    + ", file absolutely path = ["
                    + file.getAbsolutePath() + "]");
            // A file already at the target path is never downloaded again. If its MD5 matches it
            // is returned as is; if not, it is deleted and the call fails without retrying the
            // download.
            if (file.exists()) {
                if (verifyMd5(file, packagesBean.getMd5())) {
                    if (callback != null) {
                        callback.onDownloadSuccess(file.getAbsolutePath());
                    }
                    LogUtil.d(logTag, "file exists"
                            + " download upgrade package md5sum is valid.");
                    // The finally block checks the MD5 again; this flag stops it from sending a
                    // second success report.
                    existingFileVerified = true;
                    return file;
                } else {

                    if (callback != null) {
                        callback.onDownloadFailed(file.getAbsolutePath(), "file md5 is incorrect");
                    }
                    failureReported = true;
                    LogUtil.d(logTag, "download upgrade failed md5 is invalid!!!");

                    if (file.exists()) {
                        file.delete();
                    }
                    return null;
                }
            }
            LogUtil.d(logTag, "file length---->" + fileLength);
            // For an http URL this is a new connection that uses the default GET method and
            // 10-second timeouts, unlike the POST connection above.
            URLConnection conn = url.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            LogUtil.d(logTag, "after openConnection");
            inStream = new BufferedInputStream(conn.getInputStream());
            LogUtil.d(logTag, "after BufferedInputStream");
            // Creates any missing directories so the FileOutputStream below can create the file.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int offset;
            int all = 0;
            while ((offset = inStream.read(buffer)) != -1) {
                all += offset;
                fileOutputStream.write(buffer, 0, offset);
                // The cast to long keeps all * 100 from overflowing an int on files above about 21
                // MB. For example, 512000 bytes of 1024000 gives 51200000 / 1024000 = 50%.
                LogUtil.d(logTag, "download-------> " + (fileLength > 0 ? (long) all * 100 / fileLength : 0) + "%");
            }
            // The streams are closed again quietly in finally, which also covers the early returns
            // and exceptions.
            inStream.close();
            fileOutputStream.close();
        } catch (MalformedURLException e) {
            // Each catch reports the failure, deletes any partial file, and sets this flag so the
            // finally block returns null without a second report.
            failureReported = true;
            if (callback != null) {
                callback.onDownloadFailed(file == null ? "" : file.getAbsolutePath(), e.toString());
            }
            LogUtil.errorThrowable(logTag, "MalformedURLException:", e);
            e.printStackTrace();
            if (file != null && file.exists()) {
                file.delete();
            }
        } catch (IOException e) {
            failureReported = true;
            if (callback != null) {
                callback.onDownloadFailed(file == null ? "" : file.getAbsolutePath(), e.toString());
            }
            if (file != null && file.exists()) {
                file.delete();
            }
            LogUtil.errorThrowable(logTag, "IOException:", e);
            e.printStackTrace();
        } finally {
            IOStreamUtils.closeQuietly(inStream);
            IOStreamUtils.closeQuietly(fileOutputStream);
            if (connection != null) {
                connection.disconnect();
            }
            if (failureReported) {
                return null;
            }

            // file is still null when the URL, the connection or the name check failed before the
            // target path was built. Failures not yet reported are reported as a timeout here.
            if (file == null) {
                if (callback != null) {
                    callback.onDownloadFailed("", "download file from internet timeout");
                }
                return file;
            }
            try {
                // Runs chmod 755 on the file. If exec throws, the failure is reported but the file
                // is still returned, and the MD5 check is skipped.
                Runtime.getRuntime().exec(new String[]{"chmod", "755", file.getAbsolutePath()});
            } catch (IOException e) {
                if (callback != null) {
                    callback.onDownloadFailed(file.getAbsolutePath(), e.toString());
                }
                LogUtil.d(logTag, "getRuntime:" + e);
                e.printStackTrace();
                return file;
            }
            // This checks the freshly downloaded file, or for the reuse path checks again the file
            // already verified above.
            if (verifyMd5(file, packagesBean.getMd5())) {
                if (!existingFileVerified) {
                    if (callback != null) {
                        callback.onDownloadSuccess(file.getAbsolutePath());
                    }
                    LogUtil.d(logTag, "download upgrade package md5sum is valid.");
                }
            } else {
                if (callback != null) {
                    callback.onDownloadFailed(file.getAbsolutePath(), "file md5 is incorrect");
                }
                LogUtil.d(logTag, "download upgrade failed md5 is invalid!!!");
                if (file.exists()) {
                    file.delete();
                }
                return null;
            }
            return file;
        }
    }

    public File downloadFirmware(String url, String localFilePath, CheckFirmwareUpgradeResponse.UpdatePackagesBean packageBean) {
        LogUtil.d(logTag, "=============url = " + url + ", localFilePath = " + localFilePath);
        return downloadFile(url, localFilePath, packageBean);
    }

    /**
     * 计算文件的md5值
     *
     * @param file
     * @return
     */
    public String computeMd5(File file) {
        // A file that cannot be opened gives null, which verifyMd5 treats as a failed check.
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return null;
        }
        String value = null;
        try {
            // Maps the whole file read-only. FileChannel.map rejects sizes above
            // Integer.MAX_VALUE, and that exception is caught below, leaving value null.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            // With signum 1 the digest is read as a positive number. toString(16) drops leading
            // zeros, so a digest that starts with byte 0x0a yields 31 hex digits, and the loop
            // below prepends one "0" to make 32.
            BigInteger bi = new BigInteger(1, md5.digest());
            value = bi.toString(16);
            LogUtil.d(logTag, "before getMd5ByFile value = " + value + ", value.length = " + value.length());
            int valLength = value.length();
            if (valLength < 32) {
                int num = 32 - valLength;
                String tmpStr = "";
                for (int i = 0; i < num; i++) {
                    tmpStr += "0";
                }
                value = tmpStr + value;
            }
            LogUtil.d(logTag, "after getMd5ByFile value = " + value);
        } catch (Exception e) {
            // Any exception thrown before value is assigned leaves it null, and that null is what
            // gets returned.
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e1) {
                LogUtil.d(logTag, "IOException:" + e1);
                e1.printStackTrace();
                // Because this return sits in finally, a failed close gives null even when the
                // digest was already computed.
                return null;
            }
        }

        return value;
    }

    /**
     * Replaces any earlier callback; passing null turns reporting off.
     */
    public void setCallback(FMDownloadCallback callback) {
        this.callback = callback;
    }
}

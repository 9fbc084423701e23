/*
 * Static helpers that drive a local firmware upgrade. startFirmwareUpgrade needs the device to be
 * connected: packages whose component is WIFI or ALL go straight to an OtaUpgradeTask with the zip
 * path. Any other package is unzipped on a background thread next to the zip, which fills the
 * caller's file list and posts message 1 to the handler on success, or calls the download callback
 * on failure. upgradeMcu deletes the file at its path and starts an MCUOtaUpgradeTask on the first
 * file in its list, and openFirmwareStream picks the A- or B-area image from a two-file list by
 * name. reportUpgradeResult sends the outcome to the server.
 */
package com.dortevex.renvevik.ota.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core.netscene.RetrofitHelper;
import com.dortevex.core.netscene.bean.OtaUpgradeResult;
import com.dortevex.core.netscene.respond.CheckFirmwareUpgradeResponse;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.ota.api.FMDownloadCallback;
import com.dortevex.renvevik.ota.impl.IFwUpgradeCallback;
import com.dortevex.renvevik.ota.impl.IMcuUpgradeFMSelect;
import com.dortevex.renvevik.ota.impl.MCUOtaUpgradeTask;
import com.dortevex.renvevik.ota.impl.OTAUpgradeClass;
import com.dortevex.renvevik.ota.impl.OtaUpgradeTask;
import com.dortevex.renvevik.ota.viewmodel.DeviceFirmwareUpgradeViewModel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FirmwareProcess {

    /**
     * Selector 1 opens the file whose name contains "A_Area" or "A_area", selector 2 the one with
     * "B_Area" or "B_area", checking index 0 before index 1. Any other selector, a list that does
     * not hold exactly two files, no matching name or a failed open all return null; a returned
     * stream is left open for the caller to close.
     */
    public static InputStream openFirmwareStream(int DeviceForSelect, List<File> fileList) {
        InputStream fis = null;
        if (DeviceForSelect == 1) {
            LogUtil.d("firmware", "will upgrade app A Area firmware....");
            try {
                // For example, [fw_B_Area.bin, fw_A_Area.bin] with selector 1 skips index 0 and
                // opens index 1.
                if (fileList.size() == 2) {
                    if (fileList.get(0).getName().contains("A_Area") || fileList.get(0).getName().contains("A_area")) {
                        fis = new FileInputStream(fileList.get(0));
                        LogUtil.d("firmware", "will upgrade " + fileList.get(0).getAbsolutePath());
                    } else if (fileList.get(1).getName().contains("A_Area") || fileList.get(1).getName().contains("A_area")) {
                        LogUtil.d("firmware", "will upgrade " + fileList.get(1).getAbsolutePath());
                        fis = new FileInputStream(fileList.get(1));
                    } else {
                        LogUtil.d("firmware", "Invalid file name,");
                    }
                } else {
                    LogUtil.d("firmware", "inpust stream file less than two!!!");
                }
                return fis;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else if (DeviceForSelect == 2) {
            LogUtil.d("firmware", "will upgrade app B Area firmware....");
            try {
                if (fileList.size() == 2) {
                    // Records which index matched, only so its path can be logged again; -1 means
                    // neither name matched and fis stays null.
                    int selection = -1;
                    if (fileList.get(0).getName().contains("B_Area") || fileList.get(0).getName().contains("B_area")) {
                        fis = new FileInputStream(fileList.get(0));
                        LogUtil.d("firmware", "will upgrade " + fileList.get(0).getAbsolutePath());
                        selection = 0;
                    } else if (fileList.get(1).getName().contains("B_Area") || fileList.get(1).getName().contains("B_area")) {
                        LogUtil.d("firmware", "will upgrade " + fileList.get(1).getAbsolutePath());
                        fis = new FileInputStream(fileList.get(1));
                        selection = 1;
                    } else {
                        LogUtil.d("firmware", "Invalid file name,");
                    }
                    if (selection != -1) {
                        if (selection == 0 || selection == 1) {
                            LogUtil.d("firmware", "will upgrade " + fileList.get(selection).getAbsolutePath());
                        }
                    } else {
                        LogUtil.d("firmware", "will upgrade Invalid file name");
                    }
                } else {
                    LogUtil.d("firmware", "inpust stream file less than two!!!");
                }
                return fis;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Only fileList.get(0) is sent, with the device's LAN IP and local code. An empty list makes
     * get(0) throw, and the catch only logs it, so no task starts and nothing is reported through
     * fwUpgradeCallback from here.
     */
    public static void upgradeMcu(List<File> fileList, String path, DeviceFirmwareUpgradeViewModel upgradeViewModel, IFwUpgradeCallback fwUpgradeCallback, Context context, IMcuUpgradeFMSelect mcuUpgradeFMSelect) {
        LogUtil.d("firmware", "ok, MSG_UNZIP_FILE_SUCCESS will delete related files");
        for (File upfile : fileList) {
            LogUtil.d("firmware", "upFiles: " + upfile + " ");
        }
        // The result of delete is ignored, and the success log below prints either way.
        if (new File(path).exists()) {
            new File(path).delete();
        }
        LogUtil.d("firmware", "delete related files success!");
        try {
            new MCUOtaUpgradeTask(
                    upgradeViewModel.getDevice().getLanIpAddress(),
                    fwUpgradeCallback,
                    context, upgradeViewModel.getDevice().getLocalCode(),
                    mcuUpgradeFMSelect,
                    fileList.get(0)).execute();
        } catch (Exception e) {
            LogUtil.d("firmware", "Upgrade exception:" + e);
        }
    }

    /**
     * Returns false only when the device is not connected. True means a task or unzip thread was
     * started, not that the upgrade succeeded; the real outcome arrives later through the
     * callbacks or the handler.
     */
    public static boolean startFirmwareUpgrade(
            final DeviceFirmwareUpgradeViewModel upgradeViewModel,
            CheckFirmwareUpgradeResponse.UpdatePackagesBean selectedBean,
            final String zipPath,
            IFwUpgradeCallback fwUpgradeCallback, Context context, Handler handler, FMDownloadCallback fmDownloadCallback, final ArrayList<File> unzippedFiles) {

        if (upgradeViewModel.getDevice().isConnected()) {
            if ("WIFI".equals(selectedBean.getProduct_component()) || "ALL".equals(selectedBean.getProduct_component())) {
                // This static field is overwritten on each WIFI or ALL upgrade before the task is
                // built.
                OTAUpgradeClass.deviceId = upgradeViewModel.getDevice().getLocalCode();
                new OtaUpgradeTask(
                        zipPath,
                        upgradeViewModel.getDevice().getLanIpAddress(),
                        fwUpgradeCallback, context, upgradeViewModel.getDevice().getLocalCode()).execute();
            } else {
                // Unzipping runs off the calling thread; sendEmptyMessage below delivers message 1
                // on the handler's own looper.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("firmware", "will unzip zip file " + zipPath);
                        // It stays false if unzipFile throws, so an exception takes the same
                        // failure path as a false return.
                        boolean unzipresult = false;
                        try {
                            // real unzip file
                            unzipresult = unzipFile(zipPath, getParentDirPath(zipPath), false, unzippedFiles);
                        } catch (Exception excp) {
                            excp.printStackTrace();
                            LogUtil.d("firmware", "at DeviceFirmwareUpgradeActivity unzip thread.....catch " + excp);
                        }
                        if (unzipresult) {
                            handler.sendEmptyMessage(1);
                        } else {
                            // With a null fmDownloadCallback, an unzip failure is only logged.
                            if (fmDownloadCallback != null) {
                                fmDownloadCallback.onDownloadFailed(zipPath, "unzip file error, may zip file invalid.");
                            }
                        }
                    }
                }).start();
            }
        } else {
            LogUtil.d("firmware", "current device not LAN Online.");
            return false;
        }
        return true;
    }


    /**
     * Keeps everything up to and including the last '/', e.g. "/data/fw/pkg.zip" gives
     * "/data/fw/". A path with no '/' gives lastIndexOf -1 and so a zero-length result; null input
     * returns null.
     */
    public static String getParentDirPath(String dirAbsolutePath) {
        if (dirAbsolutePath == null) {
            LogUtil.d("firmware", "dirAbsolutePath is null");
            return null;
        }
        int splitIndex = dirAbsolutePath.lastIndexOf('/');
        return new String(dirAbsolutePath.toCharArray(), 0, splitIndex + 1);
    }

    /**
     * Extracts every entry into unzipDir, or into a subdirectory named after the zip without its
     * extension when fromSubDir is true, and appends each written File to files. Returns true only
     * if every entry was written; exceptions during extraction are logged and give false.
     */
    public static boolean unzipFile(String zipFilePath, String unzipDir, boolean fromSubDir, ArrayList<File> files) throws Exception {
        if (files == null) {
            LogUtil.d("firmware", "ArrayList files is null");
            return false;
        }
        if (TextUtils.isEmpty(zipFilePath) || TextUtils.isEmpty(unzipDir)) {
            LogUtil.d("firmware", "file is empty!!!");
            return false;
        }
        LogUtil.d("firmware", "zipFilePath = " + zipFilePath);
        ZipFile zip = null;
        try {
            // Cleared first, so after a failure it holds only the entries written before the
            // error.
            files.clear();
            File zipFile = new File(zipFilePath);
            if (fromSubDir) {
                String subDir = zipFile.getName();
                if (!TextUtils.isEmpty(subDir)) {
                    // For example, "pkg.zip" gives subdirectory "pkg"; a name with no '.' makes
                    // lastIndexOf return -1 and substring throw, which the catch turns into false.
                    int index = subDir.lastIndexOf(".");
                    subDir = subDir.substring(0, index);
                }
                unzipDir = unzipDir + File.separator + subDir;
            }

            File unzipFile = new File(unzipDir);
            if (!unzipFile.exists() || !unzipFile.isDirectory()) {
                // The result of mkdirs is ignored; if the directory can't be made, the
                // FileOutputStream below throws and the method returns false.
                unzipFile.mkdirs();
            }

            String entryFilename = null;

            String entryFilePath = null;
            String entryDirPath = null;
            File entryFile = null;
            File entryDir = null;
            int index = 0, count = 0, bufferSize = 1024;

            byte[] buffer = new byte[bufferSize];
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;

            zip = new ZipFile(zipFile);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                entryFilename = entry.getName();

                entryFilePath = unzipDir + File.separator + entryFilename;
                // reject entries that would be written outside the target directory
                if (!new File(entryFilePath).getCanonicalPath().startsWith(new File(unzipDir).getCanonicalPath() + File.separator)) {
                    throw new IOException("zip entry outside target dir: " + entryFilename);
                }

                LogUtil.d("firmware", "at unzip entryFilePath = " + entryDirPath + "\n");
                // The entry's parent directory is created here, so a nested entry like "bin/a.bin"
                // extracts even when no directory entry comes before it.
                index = entryFilePath.lastIndexOf(File.separator);
                if (index != -1) {
                    entryDirPath = entryFilePath.substring(0, index);
                } else {
                    entryDirPath = "";
                }
                entryDir = new File(entryDirPath);
                if (!entryDir.exists() || !entryDir.isDirectory()) {
                    entryDir.mkdirs();
                }

                entryFile = new File(entryFilePath);
                // A file left from an earlier extraction with the same name is deleted before it
                // is rewritten.
                if (entryFile.exists()) {
                    SecurityManager securityManager = new SecurityManager();
                    securityManager.checkDelete(entryFilePath);
                    entryFile.delete();
                }

                bos = new BufferedOutputStream(new FileOutputStream(entryFile));
                bis = null;
                try {
                    bis = new BufferedInputStream(zip.getInputStream(entry));
                    // Copies in 1024-byte chunks; count is the number of bytes actually read, so a
                    // final partial chunk writes only its valid bytes.
                    while ((count = bis.read(buffer, 0, bufferSize)) != -1) {
                        bos.write(buffer, 0, count);
                    }
                    bos.flush();
                } finally {
                    // Both streams are closed even when reading fails, before the exception
                    // reaches the outer catch.
                    bos.close();
                    if (bis != null) {
                        bis.close();
                    }
                }

                // Files are listed in the zip's entry order, so index 0 is the first entry
                // extracted.
                files.add(entryFile);
            }
            return true;
        } catch (Exception e) {
            LogUtil.d("firmware", "unzipFilePath Exception e:" + e);
        } finally {
            // The zip is closed on both the success and the failure path, after the return value
            // has been chosen.
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    LogUtil.d("firmware", "close zip Exception e:" + e);
                }
            }
        }
        return false;
    }

    /**
     * Device id and product code come from the device, component and version from the caller; null
     * is passed as the second argument of reportOtaUpgradeResult and nothing is returned here.
     */
    public static void reportUpgradeResult(Device device, boolean is_succeed, String product_component, String target_version) {
        OtaUpgradeResult otaUpgradeResult = new OtaUpgradeResult();
        otaUpgradeResult.device_id = device.getId();
        otaUpgradeResult.is_succeed = is_succeed;
        otaUpgradeResult.product_code = device.getProductCode();
        otaUpgradeResult.product_component = product_component;
        otaUpgradeResult.target_version = target_version;
        RetrofitHelper.reportOtaUpgradeResult(otaUpgradeResult, null);
    }
}

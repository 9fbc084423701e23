/*
 * Static helpers for local files and transfers. They create, read, overwrite and append text
 * files, zip a single file, unzip an archive into a directory, POST a file as a multipart body,
 * and delete a file or a folder's .bin and .zip files. Most methods catch exceptions and print or
 * log them, reporting the outcome through a boolean return or only in the log. unzip also fills a
 * caller-supplied list with the files it extracts.
 */
package com.selmetro.smarthome.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang3.StringUtils;

public class FileUtils {

    public static final String TAG = "FileUtils";

    public FileUtils() {
    }

    /**
     * Creates an empty file only when none exists and leaves an existing one untouched; parent
     * directories are not created, and failures are printed rather than thrown.
     */
    public static boolean createFile(File fileName) throws Exception {
        boolean flag = true;

        try {
            if (!fileName.exists()) {
                fileName.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Returns null when the file is empty or cannot be opened. Otherwise it returns every line
     * followed by "\r\n", including the last, e.g. lines "a" and "b" give "a\r\nb\r\n", so the
     * original line endings are normalised.
     */
    public static String readTxtFile(File fileName) throws Exception {
        String result = null;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;

        try {
            fileReader = new FileReader(fileName);
            bufferedReader = new BufferedReader(fileReader);

            try {
                String line;
                while((line = bufferedReader.readLine()) != null) {
                    // Starting from "" only when a first line arrives keeps the result null for an
                    // empty file.
                    result = (result == null ? "" : result) + line + "\r\n";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (bufferedReader != null) {
                bufferedReader.close();
            }

            if (fileReader != null) {
                fileReader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                bufferedReader.close();
            }

            if (fileReader != null) {
                fileReader.close();
            }

        }

        Log.d("FileUtils", "Read content from file：\r\n" + result);
        return result;
    }

    /**
     * FileOutputStream without append replaces the whole file with the UTF-8 bytes; true only if
     * both the write and the close succeed.
     */
    public static boolean writeTxtFile(String content, File fileName) throws Exception {
        boolean flag = false;
        FileOutputStream o = null;
        RandomAccessFile mm = null;

        try {
            o = new FileOutputStream(fileName);
            o.write(content.getBytes("UTF-8"));
            o.close();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mm != null) {
                mm.close();
            }

            if (o != null) {
                try {
                    o.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        return flag;
    }

    /**
     * Closes the caller's stream after writing, so the caller cannot write to it again; true only
     * when both steps succeed.
     */
    public static boolean writeStringTxtFile(String content, FileOutputStream o) throws Exception {
        boolean flag = false;

        try {
            o.write(content.getBytes("UTF-8"));
            o.close();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Appends by reading the whole file, adding content and rewriting it with the default charset.
     * Each existing line gets "\n", and content follows with no separator, e.g. a file holding
     * "a\r\n" plus content "b" becomes "a\nb".
     */
    public static void contentToTxt(String filePath, String content) {
        new String();
        String str = new String();

        try {
            File file = new File(filePath);
            if (file.exists()) {
                Log.d("FileUtils", "file already exist");
            } else {
                Log.d("FileUtils", "file not exist");
                // Creating the file first lets the reader open an empty file instead of throwing
                // FileNotFoundException.
                file.createNewFile();
            }

            BufferedReader input = new BufferedReader(new FileReader(file));

            String line;
            while((line = input.readLine()) != null) {
                str = str + line + "\n";
            }

            System.out.println(str);
            input.close();
            str = str + content;
            BufferedWriter output = new BufferedWriter(new FileWriter(file));
            output.write(str);
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes a one-entry archive whose entry is the source file's bare name, without directories;
     * success or failure is only logged.
     */
    public static void ZipFile(String filepath, String zippath) {
        boolean ifZipOk = true;
        FileInputStream input = null;
        ZipOutputStream zipOut = null;

        try {
            File file = new File(filepath);
            File zipFile = new File(zippath);
            input = new FileInputStream(file);
            zipOut = new ZipOutputStream(new FileOutputStream(zipFile));
            zipOut.putNextEntry(new ZipEntry(file.getName()));

            int temp;
            while((temp = input.read()) != -1) {
                zipOut.write(temp);
            }

            input.close();
            zipOut.close();
        } catch (Exception e) {
            ifZipOk = false;
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (zipOut != null) {
                try {
                    zipOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        Log.d("log", "zip " + filepath + " to " + zippath + (ifZipOk?" success~"
                :" failed"));
    }

    /**
     * Sends one file as the body of a multipart POST: an opening boundary line, the part headers,
     * a blank line, the raw file bytes, CRLF, then the closing boundary. The outcome is only
     * logged.
     */
    public static void uploadFile(String surl, String fileName, String deviceId) {
        HttpURLConnection conn = null;
        DataInputStream in = null;
        try {
            String boundary = "========7d4a6d158c9";
            URL url = new URL(surl);
            conn = (HttpURLConnection)url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("Charsert", "UTF-8");
            // The boundary declared here must match the one written in head and end_data, or the
            // receiver cannot split the body into parts.
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary + ";name=file;fileName= " + fileName + ";deviceId=" + deviceId);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            File file = new File(fileName);
            String filename = "Content-Disposition: form-data;name=\"file\";fileName=\"" + fileName + "\";deviceId=\"" + deviceId + "\"\r\n";
            String contentType = "Content-Type:application/octet-stream\r\n\r\n";
            // head opens the single part with "--boundary", then the disposition line, then the
            // content type ending in the blank line that precedes the file bytes.
            String head = "--" + boundary + "\r\n" + filename + contentType;
            out.write(head.getBytes());
            in = new DataInputStream(new FileInputStream(file));
            byte[] bufferOut = new byte[1024];

            int bytes;
            while((bytes = in.read(bufferOut)) != -1) {
                out.write(bufferOut, 0, bytes);
            }

            out.write("\r\n".getBytes());
            in.close();
            // The boundary with "--" on both sides marks the end of the multipart body.
            byte[] end_data = ("--" + boundary + "--\r\n").getBytes();
            out.write(end_data);
            out.flush();
            out.close();
            // The body is fully written and closed first; getResponseCode then waits for and reads
            // the reply.
            conn.connect();
            Log.d("log", "respone code:" + conn.getResponseCode() + ", responeBody:" + conn.getResponseMessage());
            if(conn.getResponseCode() == 200) {
                Log.d("log", "finally upgrade " + fileName + " success to " + surl);
            } else {
                Log.d("log", "finally upgrade " + fileName + " faile to " + surl + ": " + conn.getResponseCode());
            }
        } catch (Exception e) {
            Log.d("log", "post request exception:" + e);
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (conn != null) {
                conn.disconnect();
            }
        }

    }

    /**
     * Deletes the path only if it exists and returns nothing either way.
     */
    public static void delFile(String fileName) {
        File file = new File(fileName);
        if(file.exists()) {
            file.delete();
        }

    }

    /**
     * Extracts every entry under unzipFilePath, or under a subfolder named after the archive when
     * includeZipFileName is true. It clears files and refills it with the extracted regular files,
     * returning true only if the whole loop completes. A null list or an empty path returns false
     * without touching the disk.
     */
    public static boolean unzip(String zipFilePath, String unzipFilePath, boolean includeZipFileName, ArrayList<File> files) throws Exception {
        boolean flag = false;
        if(files == null) {
            Log.d("FileUtils", "ArrayList files is null");
            flag = false;
            return flag;
        } else if(!StringUtils.isEmpty(zipFilePath) && !StringUtils.isEmpty(unzipFilePath)) {
            Log.d("FileUtils", "zipFilePath = " + zipFilePath);
            String entryFilePath = null;
            String entryDirPath = null;
            ZipFile zip = null;

            try {
                files.clear();
                File zipFile = new File(zipFilePath);
                if(includeZipFileName) {
                    String zipFileName = zipFile.getName();
                    if(StringUtils.isNotEmpty(zipFileName)) {
                        // Strips the extension so the subfolder takes the archive's base name,
                        // e.g. "fw.zip" becomes "fw".
                        zipFileName = zipFileName.substring(0, zipFileName.lastIndexOf("."));
                    }

                    unzipFilePath = unzipFilePath + File.separator + zipFileName;
                }

                File unzipFile = new File(unzipFilePath);
                if(!unzipFile.exists() || !unzipFile.isDirectory()) {
                    unzipFile.mkdirs();
                }
                // entries resolving outside this directory are skipped
                String unzipRootPath = unzipFile.getCanonicalPath() + File.separator;

                // unzipRootPath ends with a separator so a sibling such as "/out/fw2" cannot pass
                // the prefix test meant for "/out/fw".
                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];
                zip = new ZipFile(zipFile);
                Enumeration entries = zip.entries();

                while(entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry)entries.nextElement();
                    entryFilePath = unzipFilePath + File.separator + entry.getName();
                    Log.d("FileUtils", "at unzip entryFilePath = " + entryFilePath + "\n");
                    // The canonical path resolves ".." segments, so an entry named "../x" lands
                    // above the root and is skipped.
                    if(!new File(entryFilePath).getCanonicalPath().startsWith(unzipRootPath)) {
                        continue;
                    }
                    // Takes everything before the last separator as the parent, so "a/b/c.txt"
                    // gets a/b created before the file is written.
                    int index = entryFilePath.lastIndexOf(File.separator);
                    if(index != -1) {
                        entryDirPath = entryFilePath.substring(0, index);
                    } else {
                        entryDirPath = "";
                    }

                    File entryDir = new File(entryDirPath);
                    if(!entryDir.exists() || !entryDir.isDirectory()) {
                        entryDir.mkdirs();
                    }

                    File entryFile = new File(entryFilePath);
                    // Directory entries only create folders and are not added to files.
                    if(entry.isDirectory()) {
                        entryFile.mkdirs();
                        continue;
                    }

                    // An existing file at the entry path is deleted before being rewritten.
                    if(entryFile.exists()) {
                        SecurityManager securityManager = new SecurityManager();
                        securityManager.checkDelete(entryFilePath);
                        entryFile.delete();
                    }

                    // The shared buffer is reused for every entry, copying up to 1024 bytes per
                    // read.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(entryFile));
                    BufferedInputStream bis = new BufferedInputStream(zip.getInputStream(entry));

                    int readCount;
                    while((readCount = bis.read(buffer, 0, bufferSize)) != -1) {
                        bos.write(buffer, 0, readCount);
                    }

                    bos.flush();
                    bos.close();
                    bis.close();
                    // Only written files are added, in the order the archive enumerates them.
                    files.add(entryFile);
                }

                // Set only after the loop, so an exception midway returns false even though
                // earlier entries stay on disk and in files.
                flag = true;
            } catch (Exception e) {
                Log.d("FileUtils", "unzipFilePath Exception e:" + e);
            } finally {
                if(zip != null) {
                    try {
                        zip.close();
                    } catch (Exception e) {
                        Log.d("FileUtils", "unzipFilePath Exception e:" + e);
                    }
                }
            }

            return flag;
        } else {
            Log.d("FileUtils", "file is empty!!!");
            flag = false;
            return flag;
        }
    }

    /**
     * Scans only the folder's direct children without descending into subfolders, and returns true
     * once the scan ends.
     */
    public static boolean deleteAllFilesFromFolder(String fileName) {
        boolean flag = false;
        File file = new File(fileName);
        if(file != null) {
            File[] fs = file.listFiles();
            File[] folderFiles = fs;
            int count = fs.length;

            for(int i = 0; i < count; ++i) {
                File ff = folderFiles[i];
                // Only regular files whose names end in ".bin" or ".zip" are deleted; all other
                // files stay.
                if(ff.exists() && ff.isFile() && (ff.getName().endsWith(".bin") || ff.getName().endsWith(".zip"))) {
                    ff.delete();
                }
            }

            flag = true;
        }

        return flag;
    }
}

/*
 * Reads text files bundled in the APK assets into strings, returning null when the file cannot be
 * opened or read. Config files are located by type under the x9Config folder.
 */
package com.weldelia;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsJsonParserUtils {

    /**
     * 读取assets文件
     */
    public static String readAssetFile(Context context, String fileName) {

        String jsonList = null;
        try (InputStream is = context.getAssets().open(fileName)) {
            jsonList = readStreamAsString(is);
        } catch (IOException e) {
            Log.w("AssetsJsonParserUtils", "parserFile() e = " + e.getMessage());
        }

        return jsonList;
    }

    /**
     * Builds the asset path from type; for example, type "abc" gives
     * x9Config/abc_x9_config_json.json. Returns null if that asset is absent.
     */
    public static String readX9Config(Context context, String type) {
        String fileName = String.format("x9Config/%1$s_x9_config_json.json", type);
        return readAssetFile(context, fileName);
    }

    private static String readStreamAsString(InputStream inputStream) {

        StringBuilder result = new StringBuilder();

        // The reader uses the platform default charset, and closing it also closes the stream that
        // readAssetFile opened.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            int len;
            char[] buffer = new char[1024];
            // read returns the number of chars actually filled, so only buffer[0..len) is
            // appended; -1 marks end of stream.
            while ((len = reader.read(buffer)) != -1) {
                result.append(String.valueOf(buffer, 0, len));
                buffer = new char[1024];
            }

        } catch (IOException e) {
            Log.w("AssetsJsonParserUtils", "readCompleteFileAsString() e = " + e.getMessage());
            return null;
        }

        return result.toString();
    }


}

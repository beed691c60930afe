/*
 * Reads a whole asset file into memory and parses it as a single JSON object.
 */
package com.example.baby_cheese.Utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ReadAssetsJsonUtil {

    //读取assets里的json文件;读不到时返回null
    public static JSONObject getJSONObject(String fileName, Context context) {
        try {
            InputStream is = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read returns -1; decoding waits for the full byte array,
            // so a multi-byte UTF-8 character split across two chunks is not broken.
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            is.close();
            return new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}

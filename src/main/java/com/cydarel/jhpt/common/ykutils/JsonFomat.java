/* JsonFomat: written for this project from its callers (NewPlatformActivity, NewPlatformUIActivity, NewPromotionRecordActivity). */
package com.cydarel.jhpt.common.ykutils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonFomat {

    /**
     * Reads the JSON file fileName from the app's assets and returns its text (lines joined
     * without their line breaks). A missing file gives "".
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // UTF-8 is given explicitly so the text does not depend on the device's default
            // charset.
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "UTF-8"));
            String line;
            // Dropping line breaks keeps JSON valid, since between tokens they are only
            // whitespace.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            // On failure the text read so far is returned; a file that cannot be opened gives "".
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}

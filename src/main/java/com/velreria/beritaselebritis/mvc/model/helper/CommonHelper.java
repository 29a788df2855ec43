/*
 * Small utility methods built on the injected Android Context and ConnectivityManager: a
 * connectivity check, an MD5 hex digest, an email pattern test, reading a raw resource into one
 * string, building the app's store page address and checking for the content database file. The
 * first four methods catch their own exceptions, log them through Ln and return a fallback value
 * (false, null or an empty string) instead of throwing.
 */
package com.velreria.beritaselebritis.mvc.model.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.util.Ln;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class CommonHelper {
    @Inject
    protected Context context;
    @Inject
    protected ConnectivityManager connectivityManager;

    public CommonHelper() {
        Injector.inject(this);
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        // False when no network is active, when it is not connected, or when the lookup threw.
        return (activeNetworkInfo != null) && activeNetworkInfo.isConnected();
    }

    public String md5(String param) {
        String value = null;
        try {
            byte[] bytes = param.getBytes("UTF-8");
            // MD5 yields 16 bytes, so the result is 32 lowercase hex characters; a null param
            // throws inside the try and the method returns null.
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuffer hexString = new StringBuffer();
            // Worked case: byte -10 masks to 0xF6, OR 0x100 gives 0x1F6, text "1f6", and
            // substring(1,3) keeps "f6".
            for (int i = 0; i < digest.length; i++) {
                // 0x100 keeps a leading zero for bytes below 0x10
                hexString
                        .append(Integer.toHexString((digest[i] & 0xFF) | 0x100)
                                .substring(1, 3));
            }
            value = hexString.toString();
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return value;
    }

    public boolean isValidEmail(final CharSequence email) {
        boolean result = false;
        try {
            // The local part is word characters, dots and hyphens, followed by one or more
            // dot-terminated labels and a 2 to 4 letter ending in any case, so a 5-letter
            // top-level label fails; a null email throws in matcher and yields false.
            Pattern pattern = Pattern
                    .compile(
                            "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",
                            Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(email);
            result = matcher.matches();
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return result;
    }

    public String readRawResource(String fileName) {
        StringBuilder text = new StringBuilder();
        try {
            // getIdentifier returns 0 when no raw resource has that name; openRawResource then
            // throws and the method returns an empty string.
            int resourseId = context.getResources().getIdentifier("raw/" + fileName, null, context.getPackageName());
            InputStream is = context.getResources().openRawResource(resourseId);
            DataInputStream in = new DataInputStream(is);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips line breaks and none are added back, so lines "a" and "b" come
                // back as "ab".
                text.append(line);
            }
            in.close();
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return text.toString();
    }

    public String getPlayStoreUrl() {
        return String.format("http://play.google.com/store/apps/details?id=%s", this.context.getPackageName());
    }

    public boolean databaseExists() {
        // This is the same path that DatabaseHelper passes as its database name.
        String path = String.format("%s/%s", this.context.getApplicationInfo().dataDir, "databases/content.db");
        File file = new File(path);
        return file.exists();
    }
}

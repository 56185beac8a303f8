/* UploadHelper: picture upload to Aliyun OSS, written for this project from its callers (the screens that upload photos after fetching aliyun/oss/policy). */
package com.cydarel.jhpt.common.ykutils;

import com.cydarel.jhpt.base.MainApplication;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AliYunModel;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local picture straight to Aliyun OSS with the upload policy the backend gives at
 * aliyun/oss/policy (see AliYunModel), and returns the picture's URL.
 * <p>
 * The callers take the URL as the return value, right where they call it, so the upload is
 * synchronous: it runs on a worker thread (network is not allowed on the main thread) and the
 * calling thread waits for it. The policy is fetched here with the signed-in token, then the file
 * is posted to the policy's host as a multipart form (key, policy, OSSAccessKeyId, signature,
 * success_action_status, callback when given, file). The URL is host + "/" + key, the key being
 * dir + a new unique name with the file's extension.
 */
public class UploadHelper {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * One thread serves every caller, so uploads run one at a time in submission order, and a slow
     * upload delays the next.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Uploads the picture at path; returns its URL, or null when the policy could not be had or
     * the upload failed.
     */
    public static String uploadImage(final String path) {
        try {
            // get() has no limit of its own; the client's timeouts (30 s to connect, 60 s per read
            // or write) bound each request. A failure inside call arrives here wrapped and becomes
            // null.
            return EXECUTOR.submit(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    AliYunModel policy = fetchPolicy();
                    if (policy == null) {
                        return null;
                    }
                    return upload(policy, new File(path));
                }
            }).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** GET aliyun/oss/policy; the policy from data when code is 200, else null. */
    private static AliYunModel fetchPolicy() throws Exception {
        Request request = new Request.Builder()
                .url(API.ALIYUNOSSPOLICY)
                .header("Authorization", MainApplication.mSpUtils.getString("tokenId"))
                .get()
                .build();
        Response response = CLIENT.newCall(request).execute();
        try {
            // An HTTP error or a missing body gives null before any parsing.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(response.body().string());
            // The backend's own code in the JSON body, separate from the HTTP status; a missing
            // code reads as 0 and gives null.
            if (jsonObject.optInt("code") != 200) {
                return null;
            }
            // data is the policy object (or its JSON text).
            return new Gson().fromJson(jsonObject.getString("data"), AliYunModel.class);
        } finally {
            // Closing the response releases its connection on every path.
            response.close();
        }
    }

    /** Posts file to the policy's host; its URL when OSS accepts it, else null. */
    private static String upload(AliYunModel policy, File file) throws Exception {
        // A missing dir puts the file at the bucket root; "img" becomes "img/", and an empty dir
        // stays empty so the key has no leading slash.
        String dir = policy.getDir() == null ? "" : policy.getDir();
        if (dir.length() > 0 && !dir.endsWith("/")) {
            dir = dir + "/";
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // For example, dir "img/" and "a.b.png" give "img/" + 32 hex digits + ".png"; a name
        // without a dot gets no extension. The random name keeps uploads from overwriting one
        // another.
        String key = dir + UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : "");

        // OSS reads the form fields in order and requires file last, so every other field must be
        // added before it.
        MultipartBody.Builder form = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("policy", policy.getPolicy())
                .addFormDataPart("OSSAccessKeyId", policy.getAccessKeyId())
                .addFormDataPart("signature", policy.getSignature())
                .addFormDataPart("success_action_status", "200");
        if (policy.getCallback() != null && policy.getCallback().length() > 0) {
            form.addFormDataPart("callback", policy.getCallback());
        }
        form.addFormDataPart("file", name, RequestBody.create(MediaType.parse("image/*"), file));

        String host = policy.getHost();
        // A trailing slash is trimmed so the URL has exactly one slash between host and key.
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        Request request = new Request.Builder().url(host).post(form.build()).build();
        Response response = CLIENT.newCall(request).execute();
        try {
            // Any non-2xx status gives null; the body is never read.
            if (!response.isSuccessful()) {
                return null;
            }
        } finally {
            response.close();
        }
        // The URL is built from host and key, not taken from the response.
        return host + "/" + key;
    }
}

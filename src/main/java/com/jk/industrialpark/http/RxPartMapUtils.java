/*
 * Builds OkHttp request bodies and multipart form parts for upload calls. Text becomes a
 * text/plain body. Files are sent as their raw bytes under a fixed media type, and the part
 * builders label each file body with a form field name and use the file's own name as the upload
 * filename.
 */
package com.jk.industrialpark.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RxPartMapUtils {

    public static RequestBody toRequestBodyOfText(String value) { // 将value放到RequestBody中，封装成请求体
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Always tagged image/png, whatever the file actually holds.
     */
    public static RequestBody toRequestBodyOfImage(File file) { // 将file放到RequestBody中，封装成请求体
        return RequestBody.create(MediaType.parse("image/png"), file);
    }

    public static RequestBody convertToRequestBodyMap(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    /**
     * Produces one part per file, in list order, and every part shares the field name parName. An
     * empty list gives an empty result, and a null list throws at files.size().
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, String parName) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(parName, file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }


    public static MultipartBody.Part filesToMultipartBodyParts(File file, String parName) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(parName, file.getName(), requestBody);
        return part;
    }
}

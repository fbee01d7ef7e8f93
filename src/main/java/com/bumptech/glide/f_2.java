package com.bumptech.glide;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's shared helpers that live under this name.
 */
public final class f_2 {
    /** Whether the share prompt was shown in this run of the app. */
    public static boolean sharePromptShown;

    private f_2() {}

    /** A form-data image part named name, carrying the file under its own file name. */
    public static MultipartBody.Part imagePart(File file, String name) {
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
    }
}

package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's shared helpers that live under this name.
 */
public final class f_2 {
    /** Whether the share prompt was shown in this run of the app. */
    public static boolean a;

    private f_2() {}

    /** A form-data image part named name, carrying the file under its own file name. */
    public static MultipartBody.Part b0(File file, String name) {
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
    }

    /** Hands each value of flow to onEach on the main thread while owner is at least STARTED. */
    public static <T> void N(Flow<? extends T> flow, LifecycleOwner owner, Function1<? super T, Unit> onEach) {
        LifecycleFlowsKt.collectWhileStarted(flow, owner, onEach);
    }

    /** Compose's modifier.composed(inspectorInfo, factory). */
    public static Modifier A(Modifier modifier, Function1<? super InspectorInfo, Unit> inspectorInfo,
            Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }
}

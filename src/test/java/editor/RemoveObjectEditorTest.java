package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Preferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import api.ApiService;
import app.network.IxveLioApi;
import data.EditHistory;
import data.FileRepository;
import ixvelio.app.remove.repository.SubscriptionRepository;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ixvelio.app.remove.data.SaveCounter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.Unit;
import org.koin.core.context.GlobalContext;
import model.EditEntry;
import screenstate.DetectionCompletedEvent;
import screenstate.HideLoading;
import screenstate.ImageSavedEvent;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveObjectEditorTest {
    private final MockWebServer server = new MockWebServer();
    private volatile boolean failErase;
    private Application app;
    private Bitmap photo;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Preferences.init(app);
        Preferences.getPrefs().edit().clear().commit();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/object_removal/v7/auto_suggest")) {
                    return json("{\"session_id\":\"s1\",\"detected_objects\":[{\"object_id\":\"o1\",\"label\":\"cup\"}]}");
                }
                if (path.startsWith("/api/object_removal/v5/erase") && failErase) {
                    return new MockResponse().setResponseCode(500);
                }
                if (path.startsWith("/api/object_removal/v5/erase")) {
                    return json("{\"session_id\":\"s1\",\"edited_image\":{\"image\":\"" + server.url("/result.png")
                            + "\",\"mask\":\"" + server.url("/mask.png") + "\",\"image_id\":\"i1\"}}");
                }
                Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                image.eraseColor(path.startsWith("/mask") ? Color.WHITE : Color.GREEN);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                return new MockResponse().setBody(new Buffer().write(bytes.toByteArray()));
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        server.shutdown();
        EditorRepository.setSourceImage(null);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The next error the view model hands to the screen's error dialog. */
    private static state.ErrorEvent nextError(RemoveObjectViewModel vm) throws InterruptedException {
        Deferred<Object> received = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> vm.effectEvents.channel.receive(c));
        await(received::isCompleted);
        return (state.ErrorEvent) received.getCompleted();
    }

    private RemoveObjectViewModel viewModel() {
        IxveLioApi api = new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .build().create(IxveLioApi.class);
        EditorRepository.setSourceImage(photo);
        return new RemoveObjectViewModel(new EditorRepository(), new SubscriptionRepository(app), app, new ApiService() {},
                new FileRepository(app, api), new EditHistory());
    }

    /** Starts Koin (in place of any the application started) with the view model the screen takes from it. */
    private void startKoin() {
        wl.a_2 module = new wl.a_2(false);
        o0.b_2.x(new sl.a_2(zl.a_2.e, vj.y_2.a(RemoveObjectViewModel.class), null, (scope, params) -> viewModel(), 2), module);
        GlobalContext.INSTANCE.stopKoin();
        GlobalContext.INSTANCE.startKoin(koin -> {
            koin.modules(module.toModule());
            return Unit.INSTANCE;
        });
    }

    @Test
    public void opensWithThePickedPhotoInThePad() throws Exception {
        startKoin();
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, RemoveObjectActivity.class).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        RemoveObjectActivity activity = Robolectric.buildActivity(RemoveObjectActivity.class, intent).setup().get();
        ImageView shown = (ImageView) activity.binding.vSnapPad.getChildAt(0);
        await(() -> shown.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        // A first run shows the tutorial.
        assertNotNull(activity.tutorialBinding);
        assertTrue(od.a_2.a().a.names.contains("REMOVE_OBJECT_LAUNCH"));

        // Redo follows the redo stack: not after an edit, but after its undo.
        EditHistory history = activity.getViewModel().editHistory;
        history.undoStack.push(new EditEntry(null, null, "s1", null, "i1", Collections.emptyList(), false, false, false));
        activity.updateAllControls();
        assertTrue(activity.binding.btnUndo.isEnabled());
        assertFalse(activity.binding.btnRedo.isEnabled());
        history.redoStack.push(history.undoStack.pop());
        activity.updateAllControls();
        assertTrue(activity.binding.btnRedo.isEnabled());
    }

    @Test
    public void scanFindsObjectsAndARemovalCanBeUndoneAndRedone() throws Exception {
        RemoveObjectViewModel vm = viewModel();
        vm.validateAndRemove();
        await(() -> vm.uiState.getValue().detectedObjects != null);
        assertEquals("o1", vm.uiState.getValue().detectedObjects.get(0).getObjectId());
        assertTrue(vm.uiState.getValue().showSuggestionHint);
        assertEquals(DetectionCompletedEvent.INSTANCE, vm.getUiEvents().getValue());

        vm.removeSelectedObjects(Collections.singletonList("o1"), Collections.singletonList("cup"), null, false, false);
        await(() -> vm.editHistory.undoStack.size() == 1 && vm.getReadOnlyBitmap().getValue() != null);
        assertEquals(Color.GREEN, vm.getReadOnlyBitmap().getValue().getPixel(0, 0));
        assertEquals("i1", vm.getImageId());

        vm.saveJob = com.google.android.gms.internal.measurement.m3_2.T(com.bumptech.glide.c_2.U(vm), null, 0, new UndoEditCoroutine(vm, null), 3);
        await(() -> vm.editHistory.redoStack.size() == 1);
        assertTrue(vm.editHistory.undoStack.isEmpty());
        assertNull(vm.getResultUri());
    }

    @Test
    public void onlyAProducedImageCountsAsSaved() throws Exception {
        RemoveObjectViewModel vm = viewModel();
        vm.removeSelectedObjects(Collections.singletonList("o1"), Collections.singletonList("cup"), null, false, false);
        await(() -> vm.editHistory.undoStack.size() == 1);

        failErase = true;
        vm.saveImage(SaveQuality.BEST);
        state.ErrorEvent error = nextError(vm);
        assertEquals(new SaveImage(SaveQuality.BEST), error.source);
        await(() -> vm.getUiEvents().getValue() == HideLoading.INSTANCE);
        assertFalse(vm.needsReload);
        assertEquals(0, SaveCounter.load(Preferences.getPrefs()).getCounter("remove_object"));

        failErase = false;
        vm.saveImage(SaveQuality.BEST);
        await(() -> vm.getUiEvents().getValue() == ImageSavedEvent.INSTANCE);
        assertTrue(new File(vm.getResultUri().getPath()).exists());
        assertEquals(1, SaveCounter.load(Preferences.getPrefs()).getCounter("remove_object"));
    }

    @Test
    public void noNetworkGivesTheNetworkError() throws Exception {
        RemoveObjectViewModel vm = viewModel();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        vm.validateAndRemove();
        state.ErrorEvent error = nextError(vm);
        assertEquals(state.ErrorReason.NETWORK, error.reason);
        assertEquals(AutoAI.INSTANCE, error.source);
        assertEquals(0, server.getRequestCount());
    }
}

/*
 * Drives HostActivity through a small subclass to check how the host reacts to what its view model
 * reports. Error codes become dialogs with retry, close or finish buttons. Purchase state drives a
 * loading dialog and toasts. The update and saved-image popups start other activities or finish
 * the screen. Each test builds the screen through Robolectric's full lifecycle after initialising
 * Preferences, then idles the main looper so posted work and observed values are delivered before
 * the assertions. Dialogs are taken from ShadowDialog's latest dialog, so a test inspects the one
 * it has just caused.
 */
package app.remove.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Preferences;
import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ApiService;
import dialog.SharePromptDialog;
import picker.ImagePickerIntents;
import dn.ScreenEvent;
import editor.EditorRepository;
import ixvelio.app.remove.R;
import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import state.BasicEvent;
import state.ErrorSource;
import state.MessageEvent;
import state.ShowLoadingEvent;
import androidx.lifecycle.ViewModelKt;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    /** A screen on the base, as the app's screens are. */
    public static class Screen extends HostActivity {
        /**
         * The ScreenEvents the host hands back for retry, in the order it hands them.
         */
        final List<ScreenEvent> retried = new ArrayList<>();
        SubscriptionViewModel viewModel;

        /**
         * The view model is created before super.onCreate, so getViewModel is not null if the base
         * class calls it while setting up.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before the base onCreate builds any views, so Material widgets find
            // a Material theme.
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
            viewModel = new SubscriptionViewModel(new EditorRepository(), new SubscriptionRepository(this), this, new ApiService() {});
            super.onCreate(savedInstanceState);
        }

        @Override
        public SubscriptionViewModel getViewModel() {
            return viewModel;
        }

        @Override
        public void handleEvent(ScreenEvent event) {
            // Records the event instead of acting on it, so a test can see which error source was
            // retried.
            retried.add(event);
        }

        @Override
        public void resetTitle() {
            setToolbarTitle("");
        }
    }

    private Screen screen;

    @Before
    public void setUp() {
        Preferences.init(RuntimeEnvironment.getApplication());
        // setup runs create, start, postCreate, resume and visible, so the screen is fully shown
        // before each test.
        screen = Robolectric.buildActivity(Screen.class).setup().get();
    }

    /** The view model reports an error code, and the host shows the dialog for it. */
    private AlertDialog errorDialogFor(int code) {
        // The error is emitted from a coroutine in the view model's own scope. The host observes
        // it and shows the dialog only once the looper is idled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(screen.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> screen.viewModel.emitError(code, ErrorSource.ERASE, continuation));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog the host just showed for this code.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the body text view of the AlertDialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void networkErrorOffersRetry() {
        // Code 1600 selects the network body. The positive button passes the error's source to
        // handleEvent and closes the dialog.
        AlertDialog dialog = errorDialogFor(1600);
        assertEquals(screen.getString(R.string.popup_error_network_body), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ErrorSource.ERASE), screen.retried);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void otherCodesAreApiErrorsWithRetry() {
        // A code outside those given special handling, 400 here, gets the API error body with a
        // Retry button. The negative button closes the dialog without retrying.
        AlertDialog dialog = errorDialogFor(400);
        assertEquals(screen.getString(R.string.popup_error_api_body), message(dialog));
        assertEquals(screen.getString(R.string.popup_error_btn_retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.retried.isEmpty());
    }

    @Test
    public void serverOutageClosesTheScreen() {
        // Code 1500 gives the outage body. Its positive button finishes the activity instead of
        // retrying.
        AlertDialog dialog = errorDialogFor(1500);
        assertEquals(screen.getString(R.string.popup_error_server_outage_body), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(screen.retried.isEmpty());
    }

    @Test
    public void anyOtherReasonOnlyClosesTheDialog() {
        // Text passed directly is shown as is, and its button closes only the dialog, leaving the
        // screen open.
        screen.showError(null, "odd", null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("odd", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void loadingAndMessagesFollowTheViewModelsState() {
        // Each value set here reaches the host after the next idle. Show loading opens a dialog,
        // HIDE_LOADING dismisses it, and a MessageEvent becomes a toast of its string resource.
        screen.viewModel.purchaseState.setValue(new ShowLoadingEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.viewModel.purchaseState.setValue(BasicEvent.HIDE_LOADING);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        screen.viewModel.purchaseState.setValue(new MessageEvent(R.string.popup_error_network_body));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.popup_error_network_body), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUpdateButtonOpensTheStorePage() {
        String store = "https://play.google.com/store/apps/details?id=ixvelio.app.remove";
        // The third argument of UpdateDialogButton picks the label. 0 gives the force-update text,
        // and 1 gives the update-available text, as the last assertion checks.
        AlertDialog dialog = screen.showButtons("", "", new UpdateDialogButton(screen, store, 0), null, false);
        assertEquals(screen.getString(R.string.popup_force_update_btn_update), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click starts an ACTION_VIEW intent on the store URL, which the shadow records
        // instead of launching.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(store, opened.getDataString());
        assertEquals(screen.getString(R.string.popup_update_available_btn_update), new UpdateDialogButton(screen, store, 1).getLabel());
    }

    /** The saved-image popup's button, clicked. */
    private void savedPopup(int button) {
        // Raises the saved-image popup, presses the given button, and idles so the click's effects
        // land.
        screen.onImageSaved(null, "s1", "i1");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newImageFromTheSavedPopupReopensThePicker() {
        savedPopup(DialogInterface.BUTTON_POSITIVE);
        // The picker is started for a result. The screen also finishes and returns extra_close set
        // to true in its result intent.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerIntents.create(screen, "restyle").getComponent(), picker.getComponent());
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("extra_close", false));
    }

    @Test
    public void goHomeFromTheSavedPopupOpensTheHomeScreen() {
        savedPopup(DialogInterface.BUTTON_NEUTRAL);
        // The home screen is started through the application context, so it shows up in the
        // application's shadow and not the activity's.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("ixvelio.app.remove.screen.home.HomeAllServiceActivity", home.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closingTheSavedPopupOffersSharingOnceToAFreeUser() {
        // A static field keeps its value between tests, so it is cleared here before the prompt is
        // expected.
        com.bumptech.glide.f_2.sharePromptShown = false;
        savedPopup(DialogInterface.BUTTON_NEGATIVE);
        // The prompt fragment is added under an empty tag.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("") instanceof SharePromptDialog);
        ((SharePromptDialog) screen.getSupportFragmentManager().findFragmentByTag("")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // After one prompt has been shown and dismissed, a second close of the popup adds no new
        // prompt.
        savedPopup(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag(""));
    }
}

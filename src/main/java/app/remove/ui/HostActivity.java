package app.remove.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Preferences;

import java.util.List;
import java.util.function.Supplier;

import ads.AdManager;
import dialog.DialogButton;
import dn.ScreenEvent;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import state.ErrorReason;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The base of the app's screens: loading, messages and dialogs, the error dialog with its retry,
 * the saved-image popup, and the image pickers that start a feature again.
 */
public abstract class HostActivity extends AppCompatActivity {
    public boolean isPremium;
    public boolean startedNewImage;
    public final ActivityResultLauncher<Intent> removeObjectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);
    public final ActivityResultLauncher<Intent> enhanceImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);
    public final ActivityResultLauncher<Intent> removeBackgroundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);
    public final ActivityResultLauncher<Intent> skyWizardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);
    public final ActivityResultLauncher<Intent> editorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);
    private Dialog loadingDialog;
    private TextView loadingText;

    public abstract SubscriptionViewModel getViewModel();

    /** Runs a screen action again, for example from the error dialog's retry. */
    public abstract void handleEvent(ScreenEvent event);

    public abstract void resetTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isPremium = Preferences.isPremium();
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ObserveEffect(this, null));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ObserveEventsEffect(this, null));
        // The ad SDK starts with the first screen that may show an ad; AdManager starts it once.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, continuation) -> AdManager.INSTANCE.initSdk(this, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first screen to show asks billing for the user's purchases of both product types.
        if (getViewModel().getSubscriptionRepository().purchases.getValue() == null) {
            getViewModel().loadPurchasesFor("inapp");
            getViewModel().loadPurchasesFor("subs");
        }
        this.isPremium = Preferences.isPremium();
    }

    /** A picked image opens this screen again with it, the way a share hands an image in. */
    private void onImagePicked(ActivityResult result) {
        Uri uri = result.getData() != null ? result.getData().getData() : null;
        if (result.getResultCode() == RESULT_OK && uri != null) {
            startActivity(new Intent(this, getClass()).putExtra(Intent.EXTRA_STREAM, uri));
        }
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    public static void showLoading(HostActivity host) {
        host.showLoading("");
    }

    public void showLoading(String message) {
        if (loadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(this));
            loadingText = new TextView(this);
            loadingText.setPadding(padding, 0, 0, 0);
            layout.addView(loadingText);
            loadingDialog = new AlertDialog.Builder(this).setView(layout).setCancelable(false).create();
        }
        loadingText.setText(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissProgress() {
        hideLoading();
    }

    public void showLoadingDialog(String message) {
        showLoading(message);
    }

    /** Progress messages, one per line, in the loading dialog. */
    public void showMessages(List<String> messages) {
        showLoading(String.join("\n", messages));
    }

    public void hideMessages() {
        hideLoading();
    }

    /** The error dialog without a retry. */
    public void showErrorDialog() {
        hideLoading();
        showError(null, null, null);
    }

    public void showPermissionDeniedDialog() {
        hideLoading();
        showButtons(getString(R.string.popup_permission_title), getString(R.string.popup_permission_body),
                new DismissDialogButton(this, R.string.popup_btn_ok), null, true);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The error dialog: API and NETWORK errors offer the retry (the dialog stays until it acts),
     * a server outage closes the screen, any other reason only closes the dialog.
     */
    public void showError(ErrorReason reason, String message, Function1 retry) {
        int body = reason == ErrorReason.NETWORK ? R.string.popup_error_network_body
                : reason == ErrorReason.SERVER_OUTAGE ? R.string.popup_error_server_outage_body : R.string.popup_error_api_body;
        boolean canRetry = reason == ErrorReason.API || reason == ErrorReason.NETWORK;
        int label = canRetry ? R.string.popup_error_btn_retry : reason == ErrorReason.SERVER_OUTAGE ? R.string.popup_btn_close : R.string.popup_btn_ok;
        showButtons(getString(R.string.popup_error_title), message != null ? message : getString(body),
                new ErrorDialogButton(this, label, reason, retry), canRetry ? new DismissDialogButton(this, R.string.popup_btn_cancel) : null,
                reason != ErrorReason.SERVER_OUTAGE);
    }

    /** A dialog whose buttons decide themselves whether it closes. */
    public AlertDialog showButtons(String title, String message, DialogButton primary, DialogButton secondary, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(primary.getLabel(), null);
        if (secondary != null) {
            builder.setNegativeButton(secondary.getLabel(), null);
        }
        AlertDialog dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> primary.onClick(dialog));
        if (secondary != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> secondary.onClick(dialog));
        }
        return dialog;
    }

    /** A question with a confirm and a cancel button; each closes the dialog and runs its action. */
    public AlertDialog showDialog(String title, String body, String confirmText, Function0 onConfirm, Function0 onCancel) {
        return new AlertDialog.Builder(this).setTitle(title).setMessage(body)
                .setPositiveButton(confirmText != null ? confirmText : getString(R.string.popup_btn_ok), (d, w) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                })
                .setNegativeButton(R.string.popup_btn_cancel, (d, w) -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .show();
    }

    /** showDialog with defaults: bit 1 of mask drops the title, bit 4 the confirm text. */
    public static AlertDialog showDialog$default(HostActivity host, String title, String body, String confirmText, Function0 onConfirm, Function0 onCancel, int mask) {
        return host.showDialog((mask & 1) != 0 ? null : title, body, (mask & 4) != 0 ? null : confirmText, onConfirm, onCancel);
    }

    /**
     * Shows a result screen's image fragment in R.id.media_container in place of its video
     * fragment, adding the image fragment once.
     */
    protected void showImageInMedia(String videoTag, String imageTag, Supplier<Fragment> imageFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment video = fragmentManager.findFragmentByTag(videoTag);
        boolean hasImage = fragmentManager.findFragmentByTag(imageTag) != null;
        if (video == null && hasImage) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (video != null) {
            transaction.remove(video);
        }
        if (!hasImage) {
            transaction.add(R.id.media_container, imageFragment.get(), imageTag);
        }
        transaction.commit();
    }

    /**
     * Runs save, or at the feature's daily limit (as viewModel counts it) opens the premium screen,
     * told the source.
     */
    public void saveOrOpenPremium(SubscriptionViewModel viewModel, String feature, String source, Runnable save) {
        if (viewModel.isLimited(feature)) {
            startActivity(new Intent(this, PremiumPlanActivity.class).putExtra("source", source));
        } else {
            save.run();
        }
    }

    /** The saved-image popup: start a new image, go home, or close. */
    public void onImageSaved(Object savedResult, String sessionId, String imageId) {
        new AlertDialog.Builder(this).setTitle(R.string.popup_saved_image_title)
                .setPositiveButton(R.string.popup_saved_image_btn_new_image, (d, w) -> new SavedImageAction(sessionId, imageId, this, 0).invoke())
                .setNeutralButton(R.string.popup_saved_image_btn_go_home, (d, w) -> new SavedImageAction(sessionId, imageId, this, 1).invoke())
                .setNegativeButton(R.string.popup_btn_close, (d, w) -> new SavedImageAction(sessionId, imageId, this, 2).invoke())
                .show();
    }

    public void onFirstUiEvent() {}

    public void onSecondUiEvent() {}

    public void onThirdUiEvent() {}

    public void onFourthUiEvent() {}

    public void onFifthUiEvent() {}

    public void onSixthUiEvent() {}

    public void onSeventhUiEvent() {}

    public void onEighthUiEvent() {}

    public void onNinthUiEvent() {}

    public void onTenthUiEvent() {}

    public void onEleventhUiEvent() {}

    public void onTwelfthUiEvent() {}

    public void onFourteenthUiEvent() {}
}

/*
 * Runs one of three popup actions, chosen by kind: 0 picks a new image, 1 goes home, and any other
 * value handles closing. Every action first logs an analytics event with the session and image
 * ids. The first two then launch the next step, return RESULT_OK with extra_close set and finish
 * the host, while the close action may show a share prompt. The startedNewImage flag set by action
 * 0 is what stops the close action from prompting.
 */
package app.remove.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.ui.platform.c1_2;

import dialog.SharePromptDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import picker.ImagePickerIntents;
import com.google.firebase.analytics.FirebaseAnalytics;
import android.app.Activity;

public final class SavedImageAction extends Lambda implements Function0 {
    public final int kind;
    public final String $imageId;
    public final String $sessionId;
    public final HostActivity host;

    /**
     * The first string is the session id and the second is the image id; either may be null.
     */
    public SavedImageAction(String str, String str2, HostActivity hostActivity, int i) {
        super(0);
        this.kind = i;
        this.$sessionId = str;
        this.$imageId = str2;
        this.host = hostActivity;
    }

    public final void run() {
        int i = this.kind;
        HostActivity hostActivity = this.host;
        String str = this.$imageId;
        String str2 = this.$sessionId;
        switch (i) {
            case 0:
                new Bundle();
                Bundle bundle = new Bundle();
                // Null ids are logged as empty strings, so the bundle always has both keys.
                bundle.putString("session_id", str2 == null ? "" : str2);
                bundle.putString("image_id", str == null ? "" : str);
                FirebaseAnalytics.getInstance(hostActivity).logEvent("POPUP_SAVED_IMAGE_CLICK_NEW_IMAGE", bundle);
                // Set before launching so that a later close action on this host skips the share
                // prompt.
                hostActivity.startedNewImage = true;
                // The launcher and the picker tag follow the host's concrete type, and any other
                // host type uses editorLauncher with the restyle tag. Example: on an
                // EnhanceImageActivity the picker is created with enhance_image and sent through
                // enhanceImageLauncher.
                if (hostActivity instanceof RemoveObjectActivity) {
                    hostActivity.removeObjectLauncher.launch(ImagePickerIntents.create(hostActivity, "remove_object"));
                } else if (hostActivity instanceof EnhanceImageActivity) {
                    hostActivity.enhanceImageLauncher.launch(ImagePickerIntents.create(hostActivity, "enhance_image"));
                } else if (hostActivity instanceof RemoveBackgroundActivity) {
                    hostActivity.removeBackgroundLauncher.launch(ImagePickerIntents.create(hostActivity, "remove_background"));
                } else if (hostActivity instanceof SkyWizardActivity) {
                    hostActivity.skyWizardLauncher.launch(ImagePickerIntents.create(hostActivity, "sky_wizard"));
                } else if (hostActivity instanceof EditorActivity) {
                    hostActivity.editorLauncher.launch(ImagePickerIntents.create(hostActivity, "editor"));
                } else {
                    hostActivity.editorLauncher.launch(ImagePickerIntents.create(hostActivity, "restyle"));
                }
                // A RESULT_OK result with extra_close set to true goes back to the activity that
                // started this one, and the host finishes right after the picker launch.
                Intent intent = new Intent();
                intent.putExtra("extra_close", true);
                hostActivity.setResult(Activity.RESULT_OK, intent);
                hostActivity.finish();
                return;
            case 1:
                new Bundle();
                Bundle bundle2 = new Bundle();
                bundle2.putString("session_id", str2 == null ? "" : str2);
                bundle2.putString("image_id", str == null ? "" : str);
                FirebaseAnalytics.getInstance(hostActivity).logEvent("POPUP_SAVED_IMAGE_CLICK_GO_HOME", bundle2);
                // GoHomeJob is queued on the host's lifecycle scope to run once the host is at
                // least created; the host then finishes the same way as in action 0.
                LifecycleOwnerKt.getLifecycleScope(hostActivity).launchWhenCreated(new GoHomeJob(null));
                Intent intent2 = new Intent();
                intent2.putExtra("extra_close", true);
                hostActivity.setResult(Activity.RESULT_OK, intent2);
                hostActivity.finish();
                return;
            default:
                new Bundle();
                Bundle bundle3 = new Bundle();
                bundle3.putString("session_id", str2 == null ? "" : str2);
                bundle3.putString("image_id", str == null ? "" : str);
                FirebaseAnalytics.getInstance(hostActivity).logEvent("POPUP_SAVED_IMAGE_CLICK_CLOSE", bundle3);
                // After action 0 has run on this host, a close does nothing beyond the log.
                if (!hostActivity.startedNewImage) {
                    // The prompt needs all three checks to be false: the submitted_sharing value
                    // read through L, the static sharePromptShown flag and W().
                    if (!com.bumptech.glide.c_2.L("submitted_sharing", false, com.bumptech.glide.c_2.K()) && !com.bumptech.glide.f_2.sharePromptShown && !com.bumptech.glide.c_2.W()) {
                        SharePromptDialog sharePromptDialog = new SharePromptDialog();
                        sharePromptDialog.callback = c1_2.r;
                        sharePromptDialog.show(hostActivity.getSupportFragmentManager(), "");
                        // Set after showing, so later closes in this process skip the prompt.
                        com.bumptech.glide.f_2.sharePromptShown = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Object invoke() {
        // Every kind calls the same run(), which does its own switch on kind, and then returns
        // Unit.
        switch (this.kind) {
            case 0:
                run();
                return Unit.INSTANCE;
            case 1:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}

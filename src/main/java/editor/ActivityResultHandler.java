/*
 * Routes the result of a launched activity to one of seven screens, chosen by the integer type
 * given at construction. onActivityResult casts the raw result and hands it to handleResult.
 * handleResult switches on type, casts the stored target to the matching screen class and acts
 * only when the result code is RESULT_OK, so a cancelled result does nothing. The branches start a
 * save or download, report a completed purchase, open a deep link, or replay an action that was
 * waiting for the launched screen. Type and target are fixed per instance, so each launcher needs
 * its own handler paired with the right target object.
 */
package editor;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.BuildersKt;

import callbacks.EditorRefreshCallback;
import kotlinx.coroutines.Dispatchers;
import databinding.ActivityEnhanceImageBinding;
import ixvelio.app.remove.databinding.FragmentRemoveBackgroundMainEditorBinding;
import enhance.EnhanceFacesJob;
import imageedit.EnhanceViewModel;
import kotlin.jvm.functions.Function0;
import home.DeepLinkOpener;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.service.model.HomeServiceUseCaseItem;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.restyle.RestyleActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import android.app.Activity;

/**
 * One class serves many launchers, so a type that does not match the target's class makes the cast
 * in handleResult throw ClassCastException.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in handleResult: 0 through 6 are explicit, and any other value, negative
     * ones included, takes the default branch.
     */
    public final int type;
    /**
     * The screen or opener that receives the result; which class it must be depends on type.
     */
    public final Object target;

    public ActivityResultHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    public final void handleResult(ActivityResult activityResult) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    ((RemoveObjectActivity) obj).getViewModel().saveImage(SaveQuality.BEST);
                    break;
                }
                break;
            case 1:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    String stringExtra = intent != null ? intent.getStringExtra("source") : null;
                    // The source extra tells which prompt started the launch. A missing intent or
                    // extra gives null, which matches neither string, so the save button is
                    // clicked.
                    if (Intrinsics.areEqual(stringExtra, "select_enhance_download_popup")) {
                        ((EnhanceImageActivity) obj).getViewModel().startDownload();
                        break;
                    } else if (Intrinsics.areEqual(stringExtra, "image_enhance_more_face_detected")) {
                        EnhanceViewModel enhanceViewModel = ((EnhanceImageActivity) obj).getViewModel();
                        enhanceViewModel.getClass();
                        // Runs face enhancement on the IO dispatcher inside the view model's
                        // scope, so the job is cancelled if the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(enhanceViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EnhanceFacesJob(enhanceViewModel, 2, true, null));
                        break;
                    } else {
                        ActivityEnhanceImageBinding enhanceBinding = ((EnhanceImageActivity) obj).binding;
                        // If the binding or the save button is missing, the method returns with
                        // nothing done instead of breaking out of the switch.
                        if (enhanceBinding != null) {
                            View view = enhanceBinding.saveButton;
                            if (view != null) {
                                view.performClick();
                                break;
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
                break;
            case 2:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        // With no intent, or no parcelable under this key, no deep link is opened.
                        HomeServiceUseCaseItem homeServiceUseCaseItem = (HomeServiceUseCaseItem) intent.getParcelableExtra("KEY_SERVICE_USE_CASE_ID");
                        if (homeServiceUseCaseItem != null) {
                            ((DeepLinkOpener) obj).open(homeServiceUseCaseItem.getDeepLink());
                        }
                    }
                    break;
                }
                break;
            case 3:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    EditorActivity.handlePurchaseResult((EditorActivity) obj);
                    break;
                }
                break;
            case 4:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    ProfilePhotoActivity profilePhotoActivity = (ProfilePhotoActivity) obj;
                    // The pending action runs at most once because it is cleared right after it is
                    // invoked. A later OK result then finds null and does nothing.
                    Function0 pendingAction = profilePhotoActivity.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.invoke();
                    }
                    profilePhotoActivity.pendingAction = null;
                    break;
                }
                break;
            case 5:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = (RemoveBackgroundMainEditorFragment) obj;
                    FragmentRemoveBackgroundMainEditorBinding fragmentBinding = removeBackgroundMainEditorFragment.binding;
                    // Throws if the fragment's binding is null, so this branch expects the
                    // fragment's view to still exist when the result arrives.
                    Intrinsics.checkNotNull(fragmentBinding);
                    ((RemoveBackgroundEditorView) fragmentBinding.vSnapPad).runWhenReady(new EditorRefreshCallback(removeBackgroundMainEditorFragment, 2));
                    break;
                }
                break;
            case 6:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    ((RestyleActivity) obj).getViewModel().onPurchaseCompleted();
                    break;
                }
                break;
            // Any type other than 0 through 6 lands here and treats the target as the sky wizard
            // screen.
            default:
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    ((SkyWizardActivity) obj).getViewModel().onPurchaseCompleted();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        handleResult((ActivityResult) obj);
    }
}

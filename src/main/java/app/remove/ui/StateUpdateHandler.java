/*
 * Routes each value handed to one shared two-argument callback into the state-update or error
 * handler of one of several editor screens. The integer kind chosen at construction picks both the
 * receiver type and the branch taken. The constructor passes an owner class, method name and
 * signature string to Kotlin's AdaptedFunctionReference. invoke casts the stored receiver and the
 * incoming value for that kind, then drives views, dialogs and fragments. Kinds 2–3, 4 and 6–8,
 * and 10–11 go through helper methods that switch on kind a second time, so each kind must mean
 * the same receiver in both places. Several branches react to a flag in the model and then write a
 * modified copy of the latest state back into the receiver's view-model MutableStateFlow.
 */
package app.remove.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import animeresult.AnimeImageFragment;
import animeresult.AnimeResult;
import animeresult.AnimeResultUiModel;
import animeresult.AnimeResultViewModel;
import animeresult.AnimeVideoResultFragment;
import animeresult.MediaType;
import animeresult.ResultAction;
import animeresult.SavedDialog;
import button.ButtonState;
import callback.ResultCallback;
import databinding.AnimeResultBinding;
import databinding.EditBackgroundBinding;
import databinding.EffectSelectionBinding;
import databinding.RestorationBinding;
import databinding.SaveCounterBinding;
import databinding.TutorialOverlayBinding;
import dialogs.EffectCostDialogs;
import dialogs.SavedDialogCompanion;
import display.WindowUtils;
import editor.MainEditorUiModel;
import picker.ImagePickerIntents;
import restore.RestorationImageFragment;
import restore.RestorationUiModel;
import restore.RestorationVideoResultFragment;
import transform.TransformInfo;
import kotlin.Unit;
import state.ErrorEvent;
import state.ErrorReason;
import state.ScreenState;
import uistate.UiMessage;
import viewbinding.RestorationImageBinding;
import widget.MessageDialog;
import widget.TooltipType;
import widget.Tooltips;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.databinding.FragmentRemoveBackgroundMainEditorBinding;
import ixvelio.app.remove.screen.anime.effects.CategoryEpoxyController;
import ixvelio.app.remove.screen.anime.effects.EffectCategory;
import ixvelio.app.remove.screen.anime.effects.EffectDialogAction;
import ixvelio.app.remove.screen.anime.effects.EffectPagerAdapter;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionCollector;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionUiModel;
import ixvelio.app.remove.screen.anime.effects.TutorialInflateListener;
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.removebg.crop.CropImageFragment;
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView;
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionController;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundTab;
import ixvelio.app.remove.screen.removebg.editbackground.ColorBackground;
import ixvelio.app.remove.screen.removebg.editbackground.CounterCollector;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundUiModel;
import ixvelio.app.remove.screen.removebg.editbackground.FallbackCollector;
import ixvelio.app.remove.screen.removebg.editbackground.OpacityBackground;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.restore.RestorationActivity;
import ixvelio.app.remove.util.EffectItemDecoration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.fragment.app.FragmentTransaction;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import android.app.Activity;

/**
 * Extending AdaptedFunctionReference with arity 2 lets this one class stand in for many bound
 * method references. The receiver and kind are both fixed in the constructor and never reassigned,
 * so an instance always targets the same object and branch.
 */
public final class StateUpdateHandler extends AdaptedFunctionReference implements Function2 {
    // Selects which screen callback this reference dispatches to.
    public final int kind;

    /**
     * Nothing here checks that receiver has the type owner(kind) names. A mismatch shows up as a
     * ClassCastException on the first invoke. For example, new StateUpdateHandler(fragment, 5)
     * needs an EditBackgroundFragment, and kind 1 needs an EffectSelectionActivity.
     */
    public StateUpdateHandler(Object receiver, int kind) {
        // Arity 2 matches Function2, and the trailing 0 is the flags argument. The owner, name and
        // signature computed from kind only describe the target to the function-reference base
        // class; invoke never reads them back.
        super(
                2, receiver,
                owner(kind),
                name(kind),
                signature(kind), 0);
        // The owner, name and signature are produced by static helpers because the super call must
        // come first, and instance state such as this.kind cannot be read before it returns.
        this.kind = kind;
    }

    /**
     * Kinds 5–6 share EditBackgroundFragment and kinds 7–9 share
     * RemoveBackgroundMainEditorFragment. Kind 0, and any number not listed, falls to the default
     * SubscriptionViewModel, which matches the case 0 branch of invoke.
     */
    private static Class<?> owner(int kind) {
        switch (kind) {
            case 1:
                return EffectSelectionActivity.class;
            case 2:
                return AnimeImageFragment.class;
            case 3:
                return AnimeResultActivity.class;
            case 4:
                return CropImageFragment.class;
            case 5:
            case 6:
                return EditBackgroundFragment.class;
            case 7:
            case 8:
            case 9:
                return RemoveBackgroundMainEditorFragment.class;
            case 10:
                return RestorationActivity.class;
            case 11:
                return RestorationImageFragment.class;
            default:
                return SubscriptionViewModel.class;
        }
    }

    /**
     * State-model kinds (1, 2, 3, 5, 9, 10, 11) are named updateUi, and error kinds (4, 6, 7, 8)
     * handleError. The default onSubscriptionStatus lines up with kind 0, as in owner.
     */
    private static String name(int kind) {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 9:
            case 10:
            case 11:
                return "updateUi";
            case 4:
            case 6:
            case 7:
            case 8:
                return "handleError";
            default:
                return "onSubscriptionStatus";
        }
    }

    /**
     * Each string is a JVM method descriptor: the parameter type in parentheses followed by V for
     * a void return. For example, "onSubscriptionStatus(Ljava/util/List;)V" takes one List. Kinds
     * that share a model type share a string, such as 2 and 3 or 10 and 11.
     */
    private static String signature(int kind) {
        switch (kind) {
            case 1:
                return "updateUi(Lsnapedit/app/remove/screen/anime/effects/EffectSelectionUiModel;)V";
            case 2:
            case 3:
                return "updateUi(Lsnapedit/app/remove/screen/anime/result/AnimeResultUiModel;)V";
            case 4:
            case 6:
            case 7:
            case 8:
                return "handleError(Lsnapedit/app/remove/screen/base/ErrorState;)V";
            case 5:
                return "updateUi(Lsnapedit/app/remove/screen/removebg/editbackground/EditBackgroundUiModel;)V";
            case 9:
                return "updateUi(Lsnapedit/app/remove/screen/removebg/editor/MainEditorUiModel;)V";
            case 10:
            case 11:
                return "updateUi(Lsnapedit/app/remove/screen/restore/RestorationUiModel;)V";
            default:
                return "onSubscriptionStatus(Ljava/util/List;)V";
        }
    }

    /**
     * The second argument is never read. Every branch finishes its work synchronously and returns
     * Unit.INSTANCE. The value is cast to the model type of the kind, so passing a model of
     * another screen fails with ClassCastException before any view is touched.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.kind) {
            // Kind 0 forwards the emitted list unchanged; nothing here filters or copies it.
            case 0: {
                List list = (List) value;
                ((SubscriptionViewModel) receiver).onSubscriptionStatus(list);
                return unit;
            }
            // Kind 1 pushes the categories to the Epoxy controller first. Only after that does it
            // set up and position the pager, whose adapter is built from the ids gathered below.
            case 1: {
                EffectSelectionUiModel effectSelectionUiModel = (EffectSelectionUiModel) value;
                EffectSelectionActivity effectSelectionActivity = (EffectSelectionActivity) receiver;
                CategoryEpoxyController controller = (CategoryEpoxyController) effectSelectionActivity.categoryController.getValue();
                EffectCategory selectedCategory = effectSelectionUiModel.selectedCategory;
                List categories = effectSelectionUiModel.categories;
                controller.setCategories(selectedCategory, categories);
                Iterable categoryIterable = (Iterable) categories;
                // collectionSizeOrDefault returns the real size for a Collection and 10 for any
                // other Iterable. It only sizes the ArrayList, which then holds one id per
                // category in category order.
                ArrayList listCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryIterable, 10));
                for (EffectCategory category : (Iterable<EffectCategory>) categoryIterable) {
                    listCategories.add(category.id);
                }
                // Pager setup runs only when there is at least one id and the adapter is still
                // null. The adapter, page callback and item decoration are therefore attached
                // once. Later emissions skip this block, so callbacks and decorations are not
                // stacked. With an empty list no adapter is created, but positioning below still
                // runs.
                if (!listCategories.isEmpty()) {
                    EffectSelectionBinding effectSelectionBinding = effectSelectionActivity.binding;
                    // throwUninitializedPropertyAccessException always throws. The throw null
                    // after it is unreachable and only satisfies Java's definite-return checks;
                    // the same pattern repeats for every binding read below.
                    if (effectSelectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((ViewPager2) effectSelectionBinding.viewPager).getAdapter() == null) {
                        // Because the adapter is never replaced once set, it keeps the id list
                        // from the first non-empty emission. Later changes to the category list
                        // reach the Epoxy controller but not the pager pages.
                        EffectSelectionBinding effectSelectionBinding2 = effectSelectionActivity.binding;
                        if (effectSelectionBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager2) effectSelectionBinding2.viewPager).setAdapter(new EffectPagerAdapter(effectSelectionActivity, listCategories));
                        EffectSelectionBinding effectSelectionBinding3 = effectSelectionActivity.binding;
                        if (effectSelectionBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewPager2 viewPager2 = (ViewPager2) effectSelectionBinding3.viewPager;
                        // The page-change callback is registered on the same one-time path as the
                        // adapter, so each pager receives exactly one such callback from this
                        // code.
                        androidx.viewpager2.adapter.CategoryPageCallback pageChangeCallback = new androidx.viewpager2.adapter.CategoryPageCallback(effectSelectionActivity, 2);
                        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
                        EffectSelectionBinding effectSelectionBinding4 = effectSelectionActivity.binding;
                        if (effectSelectionBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ViewGroup viewPager22 = (ViewPager2) effectSelectionBinding4.viewPager;
                        Intrinsics.checkNotNullExpressionValue(viewPager22, "viewPager");
                        // The pager's first child is its inner RecyclerView.
                        View child = viewPager22.getChildAt(0);
                        // getChildAt returns null when the pager has no children. That case
                        // becomes an IndexOutOfBoundsException that reports the actual child count
                        // instead of failing later on a null view.
                        if (child == null) {
                            throw new IndexOutOfBoundsException("Index: 0, Size: " + viewPager22.getChildCount());
                        }
                        // If the first child is not a RecyclerView, the decoration step is skipped
                        // silently and the pager works without it.
                        RecyclerView recyclerView = child instanceof RecyclerView ? (RecyclerView) child : null;
                        if (recyclerView != null) {
                            // The same EffectItemDecoration instance is registered both as touch
                            // listener and as item decoration, so whatever it learns from touches
                            // is available when it draws.
                            EffectItemDecoration effectItemDecoration = new EffectItemDecoration();
                            recyclerView.addOnItemTouchListener(effectItemDecoration);
                            recyclerView.addItemDecoration(effectItemDecoration);
                        }
                    }
                }
                EffectSelectionBinding effectSelectionBinding5 = effectSelectionActivity.binding;
                if (effectSelectionBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The pager moves on every emission, so it follows the model's selection. With ids
                // [a, b, c] and selected id b it goes to page 1. A null selection gives 0. An id
                // missing from the list gives indexOf −1, which ViewPager2 clamps to the first
                // page.
                ViewPager2 viewPager = (ViewPager2) effectSelectionBinding5.viewPager;
                EffectCategory currentCategory = effectSelectionUiModel.selectedCategory;
                viewPager.setCurrentItem(currentCategory != null ? listCategories.indexOf(currentCategory.id) : 0);
                // The picker intent is tagged "anime" and launched through the activity's
                // registered launcher before the state is rewritten.
                if (effectSelectionUiModel.openImagePicker) {
                    Intent intentCreate = ImagePickerIntents.create(effectSelectionActivity, "anime");
                    effectSelectionActivity.imagePickerLauncher.launch(intentCreate);
                    // This loop rereads the flow's latest value and builds a copy from that, not
                    // from the emitted model. compareAndSet then fails and retries whenever
                    // another writer changed the flow between the read and the write, so such
                    // concurrent updates are not overwritten.
                    MutableStateFlow mutableStateFlow = effectSelectionActivity.getViewModel().state;
                    Object current;
                    do {
                        current = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(current, EffectSelectionUiModel.copy$default((EffectSelectionUiModel) current, null, null, null, false, false, false, false, false, false, 503)));
                }
                // The premium screen is started with source "select_anime_effect" and enable_popup
                // false. The state is then rewritten with the same compare-and-set retry pattern
                // as above, using its own copy mask.
                if (effectSelectionUiModel.openPremium) {
                    effectSelectionActivity.startActivity(new Intent(effectSelectionActivity, (Class<?>) PremiumPlanActivity.class).putExtra("source", "select_anime_effect").putExtra("enable_popup", false));
                    MutableStateFlow mutableStateFlow2 = effectSelectionActivity.getViewModel().state;
                    Object current;
                    do {
                        current = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(current, EffectSelectionUiModel.copy$default((EffectSelectionUiModel) current, null, null, null, false, false, false, false, false, false, 383)));
                }
                // Both dialog actions wrap the activity, told apart by the integer 0 or 1. The
                // state is then rewritten in the same retrying way.
                if (effectSelectionUiModel.showCostDialog) {
                    FragmentManager fragmentManager = effectSelectionActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    EffectCostDialogs.show(fragmentManager, new EffectDialogAction(effectSelectionActivity, 0),
                            new EffectDialogAction(effectSelectionActivity, 1));
                    MutableStateFlow mutableStateFlow3 = effectSelectionActivity.getViewModel().state;
                    Object current;
                    do {
                        current = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(current, EffectSelectionUiModel.copy$default((EffectSelectionUiModel) current, null, null, null, false, false, false, false, false, false, 479)));
                }
                // Every emission launches a further coroutine that collects the model's events. It
                // runs on the activity lifecycle scope, which cancels it when the activity is
                // destroyed.
                LifecycleOwnerKt.getLifecycleScope(effectSelectionActivity).launchWhenCreated(new EffectSelectionCollector(effectSelectionUiModel.events, effectSelectionActivity, null));
                List effects;
                Effect effect;
                // The tutorial needs a concrete effect. It takes the first effect of the selected
                // category, and the result is null when there is no selected category, its effects
                // list is null, or the list is empty (firstOrNull).
                if (currentCategory != null && (effects = currentCategory.effects) != null) {
                    effect = (Effect) CollectionsKt.firstOrNull(effects);
                } else {
                    effect = null;
                }
                // The overlay shows only when the model asks for the tutorial and an effect was
                // found. An existing tutorialBinding is reused by making its root visible.
                // Otherwise the stub is inflated. Both paths dim the status bar with the same
                // colour.
                if (effectSelectionUiModel.showTutorial && effect != null) {
                    TutorialOverlayBinding tutorialOverlayBinding = effectSelectionActivity.tutorialBinding;
                    if (tutorialOverlayBinding != null) {
                        View root = tutorialOverlayBinding.getRoot();
                        if (root != null) {
                            root.setVisibility(View.VISIBLE);
                        }
                        WindowUtils.setStatusBarColor(effectSelectionActivity, R.color.tutorial_dimmed_background, false);
                    } else {
                        EffectSelectionBinding effectSelectionBinding6 = effectSelectionActivity.binding;
                        if (effectSelectionBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewStub) effectSelectionBinding6.tutorialStub).setOnInflateListener(new TutorialInflateListener(effectSelectionActivity, effect, 0));
                        EffectSelectionBinding effectSelectionBinding7 = effectSelectionActivity.binding;
                        if (effectSelectionBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewStub) effectSelectionBinding7.tutorialStub).inflate();
                        Bundle bundle = new Bundle();
                        // The analytics event is logged with an empty Bundle only on the inflating
                        // path, so reusing an already inflated overlay logs nothing.
                        FirebaseAnalytics.getInstance(effectSelectionActivity).logEvent("TUTORIAL_VIEW_ANIME_STYLE_PICKER_LAUNCH", bundle);
                        WindowUtils.setStatusBarColor(effectSelectionActivity, R.color.tutorial_dimmed_background, false);
                    }
                } else {
                    // When no tutorial should show, an existing overlay is hidden; one that was
                    // never inflated needs nothing. In both cases the status bar goes back to
                    // transparent.
                    TutorialOverlayBinding tutorialOverlayBinding2 = effectSelectionActivity.tutorialBinding;
                    View root2 = tutorialOverlayBinding2 != null ? tutorialOverlayBinding2.getRoot() : null;
                    if (root2 != null) {
                        root2.setVisibility(View.GONE);
                    }
                    WindowUtils.setStatusBarColor(effectSelectionActivity, android.R.color.transparent, true);
                }
                return unit;
            }
            // Kinds 2 and 3 share the anime result model. updateAnimeResultUi decides from kind
            // whether the receiver is the image fragment or the result activity.
            case 2:
                updateAnimeResultUi((AnimeResultUiModel) value);
                return unit;
            case 3:
                updateAnimeResultUi((AnimeResultUiModel) value);
                return unit;
            case 4:
                handleError((ScreenState) value);
                return unit;
            // Kind 5 redraws the background editor from its model. The initial image is pushed
            // only when present, so a null leaves the editor's current bitmap in place.
            case 5: {
                EditBackgroundUiModel editBackgroundUiModel = (EditBackgroundUiModel) value;
                EditBackgroundFragment fragment = (EditBackgroundFragment) receiver;
                Bitmap initialImage = editBackgroundUiModel.initialImage;
                if (initialImage != null) {
                    EditBackgroundBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((EditBackgroundView) binding.editorView).setInitialImageBitmap(initialImage);
                }
                List listBackgrounds = editBackgroundUiModel.backgrounds;
                // A null backgrounds list is treated as empty. This skips the tab rebuild, tab
                // selection and controller updates while the rest of the method still runs.
                if (listBackgrounds == null) {
                    listBackgrounds = CollectionsKt.emptyList();
                }
                // With no selection the selected id is null. Otherwise the String read from the
                // selection is later handed to the controller as the selected item id.
                hj.g_2 selection = editBackgroundUiModel.selection;
                String selectedId = selection != null ? (String) selection.d : null;
                if (!listBackgrounds.isEmpty()) {
                    EditBackgroundBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // Tabs are rebuilt only when there are fewer tabs than backgrounds. For
                    // example, 3 tabs and 4 backgrounds rebuild all 4. If the list shrinks, the
                    // old tabs stay. Listeners are cleared first, so the rebuild leaves exactly
                    // one TabSelectedListener.
                    if (binding2.tabLayout.getTabCount() < listBackgrounds.size()) {
                        EditBackgroundBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.tabLayout.removeAllTabs();
                        EditBackgroundBinding binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        binding4.tabLayout.clearOnTabSelectedListeners();
                        for (BackgroundTab item : (List<BackgroundTab>) listBackgrounds) {
                            EditBackgroundBinding binding5 = fragment.binding;
                            Intrinsics.checkNotNull(binding5);
                            TabLayout.Tab tab = binding5.tabLayout.newTab();
                            tab.setText(item.label());
                            EditBackgroundBinding binding6 = fragment.binding;
                            Intrinsics.checkNotNull(binding6);
                            binding6.tabLayout.addTab(tab);
                        }
                        EditBackgroundBinding binding7 = fragment.binding;
                        Intrinsics.checkNotNull(binding7);
                        // The listener is attached after the tabs are added. TabLayout
                        // auto-selects the first tab added to an empty layout, and that selection
                        // therefore reaches no listener from this code.
                        uc.TabSelectedListener listener = new uc.TabSelectedListener(fragment, 5);
                        binding7.tabLayout.addOnTabSelectedListener(listener);
                    }
                    EditBackgroundBinding binding8 = fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    // The tab is selected only when its position differs from the model. This
                    // avoids re-firing the listener on every emission, and getTabAt returning null
                    // for an out-of-range index is simply skipped.
                    int selectedTabPosition = binding8.tabLayout.getSelectedTabPosition();
                    int selectedIndex = editBackgroundUiModel.selectedTabIndex;
                    if (selectedTabPosition != selectedIndex) {
                        EditBackgroundBinding binding9 = fragment.binding;
                        Intrinsics.checkNotNull(binding9);
                        TabLayout.Tab selectedTab = binding9.tabLayout.getTabAt(selectedIndex);
                        if (selectedTab != null) {
                            selectedTab.select();
                        }
                    }
                    // List.get throws IndexOutOfBoundsException when selectedTabIndex lies outside
                    // the list. Whenever backgrounds is non-empty, the model must keep that index
                    // between 0 and size − 1.
                    BackgroundTab currentTab = (BackgroundTab) listBackgrounds.get(selectedIndex);
                    BackgroundSelectionController backgroundSelectionController = fragment.controller;
                    backgroundSelectionController.setBackgroundType(currentTab);
                    backgroundSelectionController.setSelectedItemId(selectedId);
                }
                float opacity = editBackgroundUiModel.opacity;
                float blur = editBackgroundUiModel.blur;
                // The selection's tab type decides how the preview is drawn. A ColorBackground
                // gets the selected value with the blur and a transform, defaulting to a fresh
                // TransformInfo when none is set. An OpacityBackground gets the value with the
                // opacity. Any other tab type draws nothing here.
                if (selection != null) {
                    BackgroundTab selectedTab = (BackgroundTab) selection.c;
                    String selectedValue = (String) selection.d;
                    if (selectedTab instanceof ColorBackground) {
                        EditBackgroundBinding binding10 = fragment.binding;
                        Intrinsics.checkNotNull(binding10);
                        TransformInfo backgroundTransform = editBackgroundUiModel.backgroundTransform;
                        ((EditBackgroundView) binding10.editorView).applyColor(selectedValue, blur, backgroundTransform == null ? new TransformInfo() : backgroundTransform);
                    } else if (selectedTab instanceof OpacityBackground) {
                        EditBackgroundBinding binding11 = fragment.binding;
                        Intrinsics.checkNotNull(binding11);
                        ((EditBackgroundView) binding11.editorView).applyOpacity(selectedValue, opacity);
                    }
                    // The single slider is shared. An OpacityBackground shows the opacity label
                    // and value, and every other non-null tab type, ColorBackground included,
                    // shows the blur label and value.
                    if (selectedTab != null) {
                        if (selectedTab instanceof OpacityBackground) {
                            EditBackgroundBinding binding12 = fragment.binding;
                            Intrinsics.checkNotNull(binding12);
                            binding12.sliderLabel.setText(fragment.getString(R.string.edit_background_label_opacity));
                            EditBackgroundBinding binding13 = fragment.binding;
                            Intrinsics.checkNotNull(binding13);
                            binding13.slider.setValue(opacity);
                        } else {
                            EditBackgroundBinding binding14 = fragment.binding;
                            Intrinsics.checkNotNull(binding14);
                            binding14.sliderLabel.setText(fragment.getString(R.string.edit_background_label_blur));
                            EditBackgroundBinding binding15 = fragment.binding;
                            Intrinsics.checkNotNull(binding15);
                            binding15.slider.setValue(blur);
                        }
                    }
                }
                // After a save, the host activity is notified only when it is a HostActivity; any
                // other host gets no callback. The state is then rewritten with the retrying
                // compare-and-set copy.
                if (editBackgroundUiModel.isSaved) {
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    HostActivity hostActivity = fragmentActivity instanceof HostActivity ? (HostActivity) fragmentActivity : null;
                    if (hostActivity != null) {
                        hostActivity.onImageSaved(editBackgroundUiModel.savedResult, null, null);
                    }
                    MutableStateFlow mutableStateFlow4 = fragment.getViewModel().state;
                    Object current;
                    do {
                        current = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(current, EditBackgroundUiModel.copy$default((EditBackgroundUiModel) current, null, null, 0, null, 0.0f, 0.0f, null, null, false, null, null, null, 3839)));
                    // The number returned for the "SAVED_REMOVE_BG_IMAGE_COUNT" key, plus one, is
                    // passed back under the same key, so a stored 4 becomes 5 per save.
                    int count = com.bumptech.glide.c_2.O(com.bumptech.glide.c_2.K(), "SAVED_REMOVE_BG_IMAGE_COUNT") + 1;
                    com.bumptech.glide.c_2.o0(com.bumptech.glide.c_2.K(), "SAVED_REMOVE_BG_IMAGE_COUNT", count);
                    FragmentActivity fragmentActivity2 = fragment.getActivity();
                    HostActivity activity = fragmentActivity2 instanceof HostActivity ? (HostActivity) fragmentActivity2 : null;
                    // The premium flag is boxed, and is null when the host is not a HostActivity.
                    // When the check on it returns false, the extra call below runs with its
                    // current result plus one.
                    if (!df.a_2.M(activity != null ? Boolean.valueOf(activity.isPremium) : null)) {
                        com.bumptech.glide.c_2.s0(com.bumptech.glide.c_2.S() + 1);
                    }
                }
                // messageRes is unboxed, so it must not be null. A value of 0 is passed on as
                // null, meaning no resource, to CounterCollector.
                UiMessage message = editBackgroundUiModel.message;
                if (message != null) {
                    Integer messageRes = message.messageRes;
                    Integer num = messageRes.intValue() != 0 ? messageRes : null;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenCreated(new CounterCollector(num, fragment, null));
                }
                // Exactly one collector launches per emission: CounterCollector when a message
                // exists, FallbackCollector otherwise. getViewLifecycleOwner throws
                // IllegalStateException if the fragment has no view, so this branch requires a
                // live view.
                if (message == null) {
                    LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                    LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2).launchWhenCreated(new FallbackCollector(fragment, null));
                }
                EditBackgroundBinding binding17 = fragment.binding;
                Intrinsics.checkNotNull(binding17);
                // The object layer's transform is reset on every emission. A null transform in the
                // model installs a fresh TransformInfo rather than keeping the previous one.
                SnapLayerImageView objectLayerView = ((EditBackgroundView) binding17.editorView).getObjectLayerView();
                TransformInfo transformInfo = editBackgroundUiModel.transform;
                objectLayerView.setTransformInfo(transformInfo == null ? new TransformInfo() : transformInfo);
                fragment.refreshLayout();
                // The save button shows LIMIT when the view model reports "remove_background" as
                // limited, and is otherwise always ENABLE. The counter is then refreshed from the
                // model.
                ButtonState buttonState = fragment.getViewModel().isLimited("remove_background") ? ButtonState.LIMIT : ButtonState.ENABLE;
                EditBackgroundBinding binding18 = fragment.binding;
                Intrinsics.checkNotNull(binding18);
                binding18.saveButton.setState(buttonState);
                EditBackgroundBinding binding19 = fragment.binding;
                Intrinsics.checkNotNull(binding19);
                binding19.saveButton.setCounter(editBackgroundUiModel.counter);
                return unit;
            }
            // Kinds 6, 7 and 8 all go to handleError, which tells the edit-background fragment
            // apart from the main-editor fragment by kind.
            case 6:
                handleError((ScreenState) value);
                return unit;
            case 7:
                handleError((ScreenState) value);
                return unit;
            case 8:
                handleError((ScreenState) value);
                return unit;
            // Kind 9 redraws the main remove-background editor. The bitmaps are pushed only when
            // non-null, so a null never clears what the editor already holds.
            case 9: {
                MainEditorUiModel editorUiState = (MainEditorUiModel) value;
                RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) receiver;
                Bitmap initialBitmap = editorUiState.initialBitmap;
                if (initialBitmap != null) {
                    FragmentRemoveBackgroundMainEditorBinding editBackgroundBinding = fragment.binding;
                    Intrinsics.checkNotNull(editBackgroundBinding);
                    ((RemoveBackgroundEditorView) editBackgroundBinding.vSnapPad).setInitialImageBitmap(initialBitmap);
                }
                Bitmap maskBitmap = editorUiState.maskBitmap;
                if (maskBitmap != null) {
                    FragmentRemoveBackgroundMainEditorBinding editBackgroundBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(editBackgroundBinding2);
                    ((RemoveBackgroundEditorView) editBackgroundBinding2.vSnapPad).setMaskBitmap(maskBitmap);
                }
                // The brush mode is applied on every emission, whether or not the bitmaps changed.
                FragmentRemoveBackgroundMainEditorBinding binding20 = fragment.binding;
                Intrinsics.checkNotNull(binding20);
                ((RemoveBackgroundEditorView) binding20.vSnapPad).setBrushMode(editorUiState.brushMode);
                // The save view's enabled flag follows only the initial bitmap. The button state
                // set below follows the limit check and the mask.
                boolean hasInitial = editorUiState.initialBitmap != null;
                FragmentRemoveBackgroundMainEditorBinding binding21 = fragment.binding;
                Intrinsics.checkNotNull(binding21);
                binding21.save.setEnabled(hasInitial);
                // The save handling mirrors kind 5: notify a HostActivity host, rewrite the state
                // with a retrying copy, bump the counter under the same key, and make the extra
                // call for non-premium hosts.
                if (editorUiState.isSaved) {
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    HostActivity hostActivity2 = fragmentActivity instanceof HostActivity ? (HostActivity) fragmentActivity : null;
                    if (hostActivity2 != null) {
                        hostActivity2.onImageSaved(editorUiState.savedResult, null, null);
                    }
                    MutableStateFlow mutableStateFlow5 = fragment.getViewModel().state;
                    Object currentEditorState;
                    do {
                        currentEditorState = mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.compareAndSet(currentEditorState, MainEditorUiModel.copy$default((MainEditorUiModel) currentEditorState, null, null, null, null, null, null, null, false, null, 383)));
                    int count2 = com.bumptech.glide.c_2.O(com.bumptech.glide.c_2.K(), "SAVED_REMOVE_BG_IMAGE_COUNT") + 1;
                    com.bumptech.glide.c_2.o0(com.bumptech.glide.c_2.K(), "SAVED_REMOVE_BG_IMAGE_COUNT", count2);
                    FragmentActivity fragmentActivity2 = fragment.getActivity();
                    HostActivity activity2 = fragmentActivity2 instanceof HostActivity ? (HostActivity) fragmentActivity2 : null;
                    if (!df.a_2.M(activity2 != null ? Boolean.valueOf(activity2.isPremium) : null)) {
                        com.bumptech.glide.c_2.s0(com.bumptech.glide.c_2.S() + 1);
                    }
                }
                boolean hasMask = maskBitmap != null;
                // The state is LIMIT whenever "remove_background" is limited, whatever the mask.
                // Otherwise it is ENABLE with a mask bitmap and DISABLE without one.
                ButtonState buttonState2 = fragment.getViewModel().isLimited("remove_background") ? ButtonState.LIMIT : hasMask ? ButtonState.ENABLE : ButtonState.DISABLE;
                FragmentRemoveBackgroundMainEditorBinding binding22 = fragment.binding;
                Intrinsics.checkNotNull(binding22);
                binding22.save.setState(buttonState2);
                FragmentRemoveBackgroundMainEditorBinding binding23 = fragment.binding;
                Intrinsics.checkNotNull(binding23);
                binding23.save.setCounter(editorUiState.counter);
                return unit;
            }
            // Kind 10 and every higher kind reach updateRestorationUi, whose own default treats
            // anything but 10 as the image fragment.
            case 10:
                updateRestorationUi((RestorationUiModel) value);
                return unit;
            default:
                updateRestorationUi((RestorationUiModel) value);
                return unit;
        }
    }

    /**
     * Only ErrorEvent values are acted on; any other ScreenState returns with no effect. The
     * dialog appears only when the fragment's activity is a HostActivity, and is skipped silently
     * otherwise, including when the fragment is detached and getActivity returns null.
     */
    public final Unit handleError(ScreenState errorState) {
        Unit unit = Unit.INSTANCE;
        HostActivity hostActivity = null;
        Object receiver = this.receiver;
        switch (this.kind) {
            // For the crop screen, the error's reason and message go to showError. A
            // ResultCallback built from kind 10, the fragment and the original error state serves
            // as the dialog callback.
            case 4: {
                Fragment cropImageFragment = (CropImageFragment) receiver;
                if (errorState instanceof ErrorEvent) {
                    FragmentActivity fragmentActivity = cropImageFragment.getActivity();
                    if (fragmentActivity instanceof HostActivity) {
                        hostActivity = (HostActivity) fragmentActivity;
                    }
                    if (hostActivity != null) {
                        ErrorEvent errorEvent = (ErrorEvent) errorState;
                        ErrorReason errorReason = errorEvent.reason;
                        ResultCallback dialogCallback = new ResultCallback(10, cropImageFragment, errorState);
                        hostActivity.showError(errorReason, errorEvent.message, dialogCallback);
                    }
                }
                return unit;
            }
            // The edit-background branch matches the crop one, except that the ResultCallback is
            // built with 11.
            case 6: {
                Fragment editBackgroundFragment = (EditBackgroundFragment) receiver;
                if (errorState instanceof ErrorEvent) {
                    FragmentActivity fragmentActivity2 = editBackgroundFragment.getActivity();
                    if (fragmentActivity2 instanceof HostActivity) {
                        hostActivity = (HostActivity) fragmentActivity2;
                    }
                    if (hostActivity != null) {
                        ErrorEvent errorEvent2 = (ErrorEvent) errorState;
                        ErrorReason errorReason2 = errorEvent2.reason;
                        ResultCallback dialogCallback2 = new ResultCallback(11, editBackgroundFragment, errorState);
                        hostActivity.showError(errorReason2, errorEvent2.message, dialogCallback2);
                    }
                }
                return unit;
            }
            // Kinds 7 and 8 both delegate to the fragment's static handleError, which receives the
            // whole state with no type filtering here.
            case 7:
                RemoveBackgroundMainEditorFragment.handleError((RemoveBackgroundMainEditorFragment) receiver, errorState);
                return unit;
            default:
                RemoveBackgroundMainEditorFragment.handleError((RemoveBackgroundMainEditorFragment) receiver, errorState);
                return unit;
        }
    }

    /**
     * Kind 2 drives the image fragment, and every other kind that reaches this method drives the
     * result activity.
     */
    public final Object updateAnimeResultUi(AnimeResultUiModel state) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 2: {
                AnimeImageFragment fragment = (AnimeImageFragment) receiver;
                AnimeResult current = state.current;
                // A null current result, a null URL and an empty URL all fall back to the original
                // image with the compare button hidden. The compare button appears only when a
                // generated image is shown.
                String url = null;
                if (current != null) {
                    url = current.imageUrl;
                }
                String image = "";
                if (url != null) {
                    image = url;
                }
                if (image.length() > 0) {
                    fragment.showImage(image);
                    View btnCompare = (ImageButton) fragment.getBinding().btnCompare;
                    Intrinsics.checkNotNullExpressionValue(btnCompare, "btnCompare");
                    btnCompare.setVisibility(View.VISIBLE);
                } else {
                    fragment.showImage(state.originalImage);
                    View btnCompare = (ImageButton) fragment.getBinding().btnCompare;
                    Intrinsics.checkNotNullExpressionValue(btnCompare, "btnCompare");
                    btnCompare.setVisibility(View.GONE);
                }
                // Undo and redo show only when history holds more than one entry. Undo is enabled
                // when the current result sits after index 0, and redo when it sits before the
                // last index. With 3 entries and the current one at index 2, undo is enabled and
                // redo disabled.
                View btnUndo = (ImageButton) fragment.getBinding().btnUndo;
                Intrinsics.checkNotNullExpressionValue(btnUndo, "btnUndo");
                List history = state.history;
                btnUndo.setVisibility(history.size() > 1 ? View.VISIBLE : View.GONE);
                View btnUndo2 = (ImageButton) fragment.getBinding().btnUndo;
                Intrinsics.checkNotNullParameter(history, "<this>");
                AnimeResult selected = state.current;
                // indexOf compares with equals. A current result that is null or absent from
                // history gives −1, which disables undo and enables redo.
                btnUndo2.setEnabled(history.indexOf(selected) > 0);
                View btnRedo = (ImageButton) fragment.getBinding().btnRedo;
                Intrinsics.checkNotNullExpressionValue(btnRedo, "btnRedo");
                btnRedo.setVisibility(history.size() > 1 ? View.VISIBLE : View.GONE);
                View btnRedo2 = (ImageButton) fragment.getBinding().btnRedo;
                Intrinsics.checkNotNullParameter(history, "<this>");
                btnRedo2.setEnabled(history.indexOf(selected) < history.size() - 1);
                return unit;
            }
            default: {
                AnimeResultActivity activity = (AnimeResultActivity) receiver;
                AnimeResultBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View blockView = binding.blockView;
                Intrinsics.checkNotNullExpressionValue(blockView, "blockView");
                // The blocking view covers the screen while a message or a retry button is shown.
                boolean hasMessage = state.message != null;
                boolean showRetry = state.showRetry;
                blockView.setVisibility(hasMessage || showRetry ? View.VISIBLE : View.GONE);
                AnimeResultBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnRetry = binding2.btnRetry;
                Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
                btnRetry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
                // The message resource is unboxed and looked up directly. A null string becomes ""
                // before showLoading, and with no message the loading UI is hidden.
                UiMessage message = state.message;
                if (message != null) {
                    String string = activity.getString(message.messageRes);
                    activity.showLoading(string == null ? "" : string);
                } else {
                    activity.hideLoading();
                }
                // The saved dialog is titled with the image string. The state is then rewritten
                // with the retrying compare-and-set copy, starting from the flow's latest value.
                if (state.imageSaved) {
                    SavedDialogCompanion savedDialog = SavedDialog.Companion;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    String title = activity.getString(R.string.popup_saved_image_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    savedDialog.show(fragmentManager, title);
                    MutableStateFlow flow = activity.getViewModel().state;
                    Object current;
                    do {
                        current = flow.getValue();
                    } while (!flow.compareAndSet(current, AnimeResultUiModel.copy$default((AnimeResultUiModel) current, null, null, null, null, null, false, false, null, false, false, false, null, null, 8159)));
                }
                // For a saved video, the extra call runs only for non-premium users. The
                // "SAVED_ANIME_IMAGE_COUNT" value plus one is passed back under that key, and the
                // dialog uses the video title.
                if (state.videoSaved) {
                    if (!activity.isPremium) {
                        com.bumptech.glide.c_2.s0(com.bumptech.glide.c_2.S() + 1);
                    }
                    int count = com.bumptech.glide.c_2.O(com.bumptech.glide.c_2.K(), "SAVED_ANIME_IMAGE_COUNT") + 1;
                    com.bumptech.glide.c_2.o0(com.bumptech.glide.c_2.K(), "SAVED_ANIME_IMAGE_COUNT", count);
                    SavedDialogCompanion savedDialog = SavedDialog.Companion;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    String title = activity.getString(R.string.popup_saved_video_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    savedDialog.show(fragmentManager, title);
                    MutableStateFlow flow = activity.getViewModel().state;
                    Object current;
                    do {
                        current = flow.getValue();
                    } while (!flow.compareAndSet(current, AnimeResultUiModel.copy$default((AnimeResultUiModel) current, null, null, null, null, null, false, false, null, false, false, false, null, null, 8127)));
                }
                MediaType imageType = MediaType.IMAGE;
                MediaType mediaType = state.mediaType;
                // Image results call showImageResult. Otherwise the video fragment is added under
                // its tag only when no fragment with that tag is found, so repeated emissions do
                // not stack copies. The commit is scheduled rather than run immediately.
                if (mediaType == imageType) {
                    activity.showImageResult();
                } else if (activity.getSupportFragmentManager().findFragmentByTag("AnimeVideoResultFragment") == null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.media_container, new AnimeVideoResultFragment(), "AnimeVideoResultFragment");
                    transaction.commit();
                }
                // The two toggle buttons are mutually exclusive: the button for the mode already
                // shown is disabled and the other enabled.
                boolean isImage = mediaType == imageType;
                AnimeResultBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.btnImage.setEnabled(!isImage);
                AnimeResultBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.btnVideo.setEnabled(isImage);
                if (state.showRefreshTooltip) {
                    AnimeResultBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View anchor = binding5.anchor;
                    Intrinsics.checkNotNullExpressionValue(anchor, "anchor");
                    Tooltips.show(anchor, TooltipType.ANIME_REFRESH, 80, null);
                    AnimeResultViewModel viewModel = activity.getViewModel();
                    com.bumptech.glide.c_2.n0("IS_ANIME_REFRESH_TOOLTIP_SHOWED", true, com.bumptech.glide.c_2.K());
                    MutableStateFlow flow;
                    Object current;
                    // The flow is reread inside the loop, and current is assigned within the first
                    // compareAndSet argument. Java evaluates arguments left to right, so the cast
                    // in the second argument sees that fresh value.
                    do {
                        flow = viewModel.state;
                    } while (!flow.compareAndSet(current = flow.getValue(),
                            AnimeResultUiModel.copy$default((AnimeResultUiModel) current, null, null, null, null, null, false, false, null, false, false,
                            false, null, null, 7935)));
                }
                // The close flag ends the activity with RESULT_OK and an "extra_close" extra set
                // to true.
                if (state.close) {
                    Intent intent = new Intent();
                    intent.putExtra("extra_close", true);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                Long rateLimitSeconds = state.rateLimitSeconds;
                if (rateLimitSeconds != null) {
                    Object[] formatArgs = new Object[1];
                    long seconds = rateLimitSeconds;
                    long secondsPerMinute = 60;
                    // Seconds become whole minutes plus leftover seconds without zero padding: 125
                    // gives "2m5s", 60 gives "1m0s", and 45 gives "0m45s".
                    String duration = seconds / secondsPerMinute + "m" + seconds % secondsPerMinute + "s";
                    formatArgs[0] = duration;
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    String body = activity.getString(R.string.popup_error_rate_limit_body, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                    builder.append(body);
                    // Bold the duration inside the message body.
                    int start = StringsKt.indexOf(body, duration, 0, false);
                    int end = duration.length() + start;
                    builder.setSpan(new StyleSpan(1), start, end, 33);
                    SpannedString dialogMessage = new SpannedString(builder);
                    String title = activity.getString(R.string.popup_error_rate_limit_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    ResultAction action = new ResultAction(activity, 2);
                    Integer icon = R.drawable.ic_server_outage;
                    // The dialog's fields are set directly before show. It cannot be cancelled, so
                    // the primary ResultAction is the way out, and messageGravity 17 is
                    // Gravity.CENTER.
                    MessageDialog dialog = new MessageDialog();
                    dialog.title = title;
                    dialog.message = dialogMessage;
                    dialog.title = title;
                    dialog.primaryAction = action;
                    dialog.secondaryAction = null;
                    dialog.setCancelable(false);
                    dialog.icon = icon;
                    dialog.messageGravity = 17;
                    dialog.onDismiss = null;
                    dialog.show(activity.getSupportFragmentManager(), null);
                    MutableStateFlow flow = activity.getViewModel().state;
                    Object current;
                    do {
                        current = flow.getValue();
                    } while (!flow.compareAndSet(current, AnimeResultUiModel.copy$default((AnimeResultUiModel) current, null, null, null, null, null, false, false, null, false, false, false, null, null, 6143)));
                }
                // When "anime" saving is limited, the number is hidden and the diamond shown,
                // while saveCountLayout keeps whatever visibility it already had.
                if (activity.getViewModel().isLimited("anime")) {
                    AnimeResultBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View counter = binding5.saveCounter.counter;
                    Intrinsics.checkNotNullExpressionValue(counter, "counter");
                    counter.setVisibility(View.GONE);
                    AnimeResultBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View diamond = binding6.saveCounter.diamond;
                    Intrinsics.checkNotNullExpressionValue(diamond, "diamond");
                    diamond.setVisibility(View.VISIBLE);
                } else {
                    // When not limited, the layout and number are visible only with a save count,
                    // whose text is the count or "" when null. The diamond is hidden.
                    AnimeResultBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View saveCountLayout = binding5.saveCounter.saveCountLayout;
                    Intrinsics.checkNotNullExpressionValue(saveCountLayout, "saveCountLayout");
                    Integer saveCount = state.saveCount;
                    saveCountLayout.setVisibility(saveCount != null ? View.VISIBLE : View.GONE);
                    AnimeResultBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View counter = binding6.saveCounter.counter;
                    Intrinsics.checkNotNullExpressionValue(counter, "counter");
                    counter.setVisibility(saveCount != null ? View.VISIBLE : View.GONE);
                    AnimeResultBinding binding7 = activity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView counterText = binding7.saveCounter.counter;
                    String countText;
                    if (saveCount != null) {
                        countText = saveCount.toString();
                    } else {
                        countText = null;
                    }
                    counterText.setText(countText != null ? countText : "");
                    AnimeResultBinding binding8 = activity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View diamond = binding8.saveCounter.diamond;
                    Intrinsics.checkNotNullExpressionValue(diamond, "diamond");
                    diamond.setVisibility(View.GONE);
                }
                return unit;
            }
        }
    }

    /**
     * Kind 10 drives the restoration activity, and every other kind reaching here drives the
     * restoration image fragment.
     */
    public final Object updateRestorationUi(RestorationUiModel state) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 10: {
                RestorationActivity activity = (RestorationActivity) receiver;
                RestorationBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View blockView = (LinearLayout) binding.blockView;
                Intrinsics.checkNotNullExpressionValue(blockView, "blockView");
                boolean hasMessage = state.message != null;
                boolean showRetry = state.showRetry;
                blockView.setVisibility(hasMessage || showRetry ? View.VISIBLE : View.GONE);
                RestorationBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnRetry = (TextView) binding2.btnRetry;
                Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
                btnRetry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
                UiMessage message = state.message;
                // Unlike the anime activity, a resource id of 0 is treated as no text: the loading
                // UI still shows, but with "".
                if (message != null) {
                    Number number = message.messageRes;
                    if (number.intValue() == 0) {
                        number = null;
                    }
                    String string;
                    if (number != null) {
                        string = activity.getString(number.intValue());
                    } else {
                        string = null;
                    }
                    activity.showLoading(string == null ? "" : string);
                } else {
                    activity.hideLoading();
                }
                // The image-saved handling matches the anime activity: saved dialog, then a
                // retrying compare-and-set copy with this model's own mask.
                if (state.imageSaved) {
                    SavedDialogCompanion savedDialog = SavedDialog.Companion;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    String title = activity.getString(R.string.popup_saved_image_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    savedDialog.show(fragmentManager, title);
                    MutableStateFlow flow = activity.getViewModel().state;
                    Object current;
                    do {
                        current = flow.getValue();
                    } while (!flow.compareAndSet(current, RestorationUiModel.copy$default((RestorationUiModel) current, null, null, null, null, null, false, null, false, false, null,
                            null, null, null, null, 16255)));
                }
                // For a saved video, the non-premium call and counter follow the anime pattern,
                // using the "SAVED_RESTORATION_IMAGE_COUNT" key.
                if (state.videoSaved) {
                    if (!activity.isPremium) {
                        com.bumptech.glide.c_2.s0(com.bumptech.glide.c_2.S() + 1);
                    }
                    int count = com.bumptech.glide.c_2.O(com.bumptech.glide.c_2.K(), "SAVED_RESTORATION_IMAGE_COUNT")
                            + 1;
                    com.bumptech.glide.c_2.o0(com.bumptech.glide.c_2.K(), "SAVED_RESTORATION_IMAGE_COUNT", count);
                    SavedDialogCompanion savedDialog = SavedDialog.Companion;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    String title = activity.getString(R.string.popup_saved_video_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    savedDialog.show(fragmentManager, title);
                    MutableStateFlow flow = activity.getViewModel().state;
                    Object current;
                    do {
                        current = flow.getValue();
                    } while (!flow.compareAndSet(current, RestorationUiModel.copy$default((RestorationUiModel) current, null, null, null, null, null, false, null, false, false, null,
                            null, null, null, null, 16127)));
                }
                MediaType imageType = MediaType.IMAGE;
                MediaType mediaType = state.mediaType;
                // The video fragment is added once, found by its "RestorationVideoResultFragment"
                // tag; image results call showImageResult instead.
                if (mediaType == imageType) {
                    activity.showImageResult();
                } else if (activity.getSupportFragmentManager().findFragmentByTag("RestorationVideoResultFragment") == null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.media_container, new RestorationVideoResultFragment(), "RestorationVideoResultFragment");
                    transaction.commit();
                }
                boolean isImage = mediaType == imageType;
                RestorationBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding3.btnImage).setEnabled(!isImage);
                RestorationBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding4.btnVideo).setEnabled(isImage);
                // The save counter follows the anime activity's rules, with the limit checked for
                // "restoration".
                if (activity.getViewModel().isLimited("restoration")) {
                    RestorationBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View counter = ((SaveCounterBinding) binding5.saveCounter).counter;
                    Intrinsics.checkNotNullExpressionValue(counter, "counter");
                    counter.setVisibility(View.GONE);
                    RestorationBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View diamond = ((SaveCounterBinding) binding6.saveCounter).diamond;
                    Intrinsics.checkNotNullExpressionValue(diamond, "diamond");
                    diamond.setVisibility(View.VISIBLE);
                } else {
                    RestorationBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View saveCountLayout = ((SaveCounterBinding) binding5.saveCounter).saveCountLayout;
                    Intrinsics.checkNotNullExpressionValue(saveCountLayout, "saveCountLayout");
                    Integer saveCount = state.saveCount;
                    saveCountLayout.setVisibility(saveCount != null ? View.VISIBLE : View.GONE);
                    RestorationBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View counter = ((SaveCounterBinding) binding6.saveCounter).counter;
                    Intrinsics.checkNotNullExpressionValue(counter, "counter");
                    counter.setVisibility(saveCount != null ? View.VISIBLE : View.GONE);
                    RestorationBinding binding7 = activity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView counterText = ((SaveCounterBinding) binding7.saveCounter).counter;
                    String countText;
                    if (saveCount != null) {
                        countText = saveCount.toString();
                    } else {
                        countText = null;
                    }
                    counterText.setText(countText != null ? countText : "");
                    RestorationBinding binding8 = activity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View diamond = ((SaveCounterBinding) binding8.saveCounter).diamond;
                    Intrinsics.checkNotNullExpressionValue(diamond, "diamond");
                    diamond.setVisibility(View.GONE);
                }
                return unit;
            }
            // The slider images are updated independently, and only when non-null, so a model
            // carrying just one side leaves the other untouched.
            default: {
                RestorationImageFragment fragment = (RestorationImageFragment) receiver;
                String beforeImage = state.beforeImage;
                if (beforeImage != null) {
                    RestorationImageBinding binding = fragment.binding;
                    // A missing view binding throws IllegalArgumentException, but only when there
                    // is an image to set; with both images null the binding is never read.
                    if (binding == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    ((BeforeAfterImageSlider) binding.imageSlider).setBeforeImage(beforeImage);
                }
                String afterImage = state.afterImage;
                if (afterImage != null) {
                    RestorationImageBinding binding = fragment.binding;
                    if (binding == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    ((BeforeAfterImageSlider) binding.imageSlider).setAfterImage(afterImage, true);
                }
                return unit;
            }
        }
    }
}

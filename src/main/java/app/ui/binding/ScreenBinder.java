package app.ui.binding;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ServiceDefinitions;
import network.ApiService;
import network.RequestTagger;
import app.network.IntegrityApi;
import network.AssetStore;
import network.ImageRepository;
import network.AuthInterceptor;
import app.network.IxveLioApi;
import app.network.TokenProvider;
import app.remove.ui.SubscriptionViewModel;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundViewModel;

import com.applovin.sdk.R;

import data.AssetRepository;
import core.AppConfig;
import data.ProfileRepository;
import data.EditHistory;
import editor.EditorRepository;
import data.FileRepository;
import core.ImageStorage;
import data.UserRepository;

import databinding.DismissibleBannerBinding;
import databinding.ImageTitleBinding;

import definitions.EditorDefinitions;
import definitions.ScreenDefinitions;

import editor.RemoveObjectViewModel;

import eg.n_2;

import engine.RemoveBgEngineViewModel;

import gallery.GalleryViewModel;

import app.ui.ServiceHolder;
import home.HomeViewModel;

import animeresult.AnimeResultViewModel;

import imageedit.EnhanceViewModel;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

import language.LanguageViewModel;

import billing.BillingManager;
import billing.InAppBilling;

import onboarding.OnboardingViewModel;

import pk.f0;
import pk.l0_2;

import portrait.PortraitViewModel;

import retrofit2.Retrofit;

import project.ProjectDetailViewModel;
import project.ProjectExportViewModel;
import project.ProjectListViewModel;

import restore.RestoreViewModel;

import result.ExportViewModel;
import result.ResultViewModel;

import retouch.RetouchViewModel;

import settings.SettingsViewModel;

import share.ShareViewModel;

import ixvelio.app.remove.repository.SubscriptionRepository;
import ixvelio.app.remove.screen.anime.effects.EffectsViewModel;
import ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel;
import ixvelio.app.remove.screen.picker.PickerViewModel;
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoViewModel;
import ixvelio.app.remove.screen.removebg.crop.CropViewModel;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel;
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel;

import template.TemplateViewModel;

import app.ui.binding.f_2;

import kotlin.jvm.internal.Reflection;

import w5.v3_2;
import w5.z0_2;

import wk.d0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import views.ViewBindings;
import kotlin.reflect.KClass;

/**
 * One class serves many unrelated functions; the id passed to the constructor alone picks which
 * branch of invoke and of its helper methods runs. A constant's name does not change what it does,
 * so read the matching case in invoke before reusing one.
 */
public final class ScreenBinder extends Lambda implements Function1 {

    /**
     * Shared instances exist only for ids 0, 1, 6 to 16 and 18 to 29. Ids 2 to 5 and 17 have cases
     * in invoke but no constant. Any id above 29 falls into the default branch of invoke and
     * builds an ImageTitleBinding.
     */
    public static final ScreenBinder VIEW_MODEL_INIT = new ScreenBinder(0);
    public static final ScreenBinder INVOKE_ACTION = new ScreenBinder(1);
    public static final ScreenBinder PARENT_VIEW = new ScreenBinder(6);
    public static final ScreenBinder SAVED_STATE_OWNER = new ScreenBinder(7);
    public static final ScreenBinder CAST_JSON_MODEL = new ScreenBinder(8);
    public static final ScreenBinder SUBSCRIBE_STATE = new ScreenBinder(9);
    public static final ScreenBinder BIND_SCOPE_AUTH = new ScreenBinder(10);
    public static final ScreenBinder BIND_SCOPE_NO_AUTH = new ScreenBinder(11);
    public static final ScreenBinder BIND_OBJECT_ENTRY = new ScreenBinder(12);
    public static final ScreenBinder BIND_OBJECT_SCOPE = new ScreenBinder(13);
    public static final ScreenBinder BIND_FILE_PROVIDER = new ScreenBinder(14);
    public static final ScreenBinder BIND_DETECTION = new ScreenBinder(15);
    public static final ScreenBinder BIND_PHOTO_ENTRY = new ScreenBinder(16);
    public static final ScreenBinder BIND_RESULT_ENTRY = new ScreenBinder(18);
    public static final ScreenBinder BIND_DEVICE_SCOPE = new ScreenBinder(19);
    public static final ScreenBinder BIND_FORMAT_ENTRY = new ScreenBinder(20);
    public static final ScreenBinder BIND_EXPORT_ENTRY = new ScreenBinder(21);
    public static final ScreenBinder BIND_SUBSCRIPTION_ENTRY = new ScreenBinder(22);
    public static final ScreenBinder BIND_PROFILE_ENTRY = new ScreenBinder(23);
    public static final ScreenBinder BIND_NETWORK_ENTRY = new ScreenBinder(24);
    public static final ScreenBinder BIND_TEXT_ENTRY = new ScreenBinder(25);
    public static final ScreenBinder BIND_ANIME_ENTRY = new ScreenBinder(26);
    public static final ScreenBinder BIND_SKY_ENTRY = new ScreenBinder(27);
    public static final ScreenBinder BIND_REPO_ENTRY = new ScreenBinder(28);
    public static final ScreenBinder BIND_CORE_ENTRY = new ScreenBinder(29);

    public final int $r8$classId;

    public ScreenBinder(int classId) {
        super(1);
        this.$r8$classId = classId;
    }

    /**
     * Only ids 2 and 3 call this. Id 2 only runs the argument check. Every other id overwrites
     * entries 1 and 2 of the state array with 3 and leaves entry 0 as it was.
     */
    public final void resetStates(w5.b_2 accessorState) {
        switch (this.$r8$classId) {
            case 2:
                Intrinsics.checkNotNullParameter(accessorState, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter(accessorState, "it");
                // Case 4 of invoke indexes this array by z0_2 ordinal, so these writes change the
                // load types with ordinals 1 and 2.
                int[] blockStates = accessorState.a;
                blockStates[2] = 3;
                blockStates[1] = 3;
                return;
        }
    }

    // Definitions of kind 1 are also added to the module's eager set when module.a is set.
    public final void registerModules(wl.a_2 module) {
        // Ids 21 to 26 reach this method from invoke. Id 26 lands in the default branch here, and
        // so would any other id that is not 21 to 25.
        switch (this.$r8$classId) {
            case 21: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                yl.a_2 rootScope = zl.a_2.e;
                // Definitions of kind 2 go through o0.b_2.x. Definitions of kind 1 are wrapped in
                // ul.c_2 and passed to module.a, so only kind 1 can end up in the eager set.
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(connectivity.NetworkMonitor.class), null, ServiceDefinitions.FEATURE_SERVICE, 2), module);
                sl.a_2 dataSourceDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, ServiceDefinitions.HOME_DATA_SOURCE, 1);
                ul.c_2 dataSourceFactory = new ul.c_2(dataSourceDefinition);
                module.a(dataSourceFactory);
                // The factory is registered with the module whether or not this holds; the flag
                // only decides whether it joins the eager set. Both branches return, so their
                // outcome is the same.
                if (module.a) {
                    module.c.add(dataSourceFactory);
                    return;
                }
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                yl.a_2 rootScope = zl.a_2.e;
                sl.a_2 configDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(AssetStore.class), null, ServiceDefinitions.NETWORK_CONFIG, 1);
                ul.c_2 configFactory = new ul.c_2(configDefinition);
                module.a(configFactory);
                HashSet eagerInstances = module.c;
                if (module.a) {
                    eagerInstances.add(configFactory);
                }
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(File.class), null, ServiceDefinitions.CACHE_DIR, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(pk.h_2.class), null, ServiceDefinitions.HTTP_CACHE, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(cl.b_2.class), null, ServiceDefinitions.LOGGING_INTERCEPTOR, 2), module);
                sl.a_2 integrityDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(TokenProvider.class), null, ServiceDefinitions.INTEGRITY_API, 1);
                ul.c_2 integrityFactory = new ul.c_2(integrityDefinition);
                module.a(integrityFactory);
                if (module.a) {
                    eagerInstances.add(integrityFactory);
                }
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ImageRepository.class), null, ServiceDefinitions.REQUEST_INTERCEPTOR, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, ServiceDefinitions.RESPONSE_INTERCEPTOR, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(RequestTagger.class), null, ServiceDefinitions.ERROR_INTERCEPTOR, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(m9.a_2.class), null, ServiceDefinitions.JSON_CONVERTER, 2), module);
                // The client and the auth client are handed to module.a as ul.a_2 instances
                // directly, not through o0.b_2.x. Keep that form if you move these lines.
                sl.a_2 clientDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(f0.class), null, ServiceDefinitions.HTTP_CLIENT, 2);
                module.a(new ul.a_2(clientDefinition));
                // Both this definition and the next one register l0_2. Only the "auth" and
                // "noAuth" qualifiers tell them apart, so each must keep its own qualifier.
                sl.a_2 authDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(l0_2.class), new yl.a_2("auth"), ServiceDefinitions.AUTH_CLIENT, 2);
                module.a(new ul.a_2(authDefinition));
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(l0_2.class), new yl.a_2("noAuth"), ServiceDefinitions.NO_AUTH_CLIENT, 2), module);
                // The integrity API has its own Retrofit on the "noAuth" client: TokenProvider needs it,
                // and the "auth" client needs TokenProvider.
                sl.a_2 integrityApiDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(IntegrityApi.class), null, ServiceDefinitions.NO_AUTH_INTEGRITY_API, 1);
                ul.c_2 integrityApiFactory = new ul.c_2(integrityApiDefinition);
                module.a(integrityApiFactory);
                if (module.a) {
                    eagerInstances.add(integrityApiFactory);
                }
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(coil.ImageLoader.class), null, ServiceDefinitions.IMAGE_LOADER, 2), module);
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                yl.a_2 rootScope = zl.a_2.e;
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(n_2.class), null, ServiceDefinitions.REMOTE_SERVICE, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(em.a_2.class), null, ServiceDefinitions.IMAGE_EDITOR_API, 2), module);
                sl.a_2 preferencesDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(Retrofit.class), null, ServiceDefinitions.APP_PREFERENCES, 1);
                ul.c_2 preferencesFactory = new ul.c_2(preferencesDefinition);
                module.a(preferencesFactory);
                HashSet eagerInstances = module.c;
                if (module.a) {
                    eagerInstances.add(preferencesFactory);
                }
                sl.a_2 sharedDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(qh.a_2.class), null, ServiceDefinitions.SHARED_SERVICE, 1);
                ul.c_2 sharedFactory = new ul.c_2(sharedDefinition);
                module.a(sharedFactory);
                if (module.a) {
                    eagerInstances.add(sharedFactory);
                    return;
                }
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                yl.a_2 rootScope = zl.a_2.e;
                // All ten repositories and managers in this case are kind 1. Each one is added to
                // the eager set under the same module.a check.
                sl.a_2 editorDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(EditorRepository.class), null, ServiceDefinitions.EDITOR_REPOSITORY, 1);
                ul.c_2 editorFactory = new ul.c_2(editorDefinition);
                module.a(editorFactory);
                HashSet eagerInstances = module.c;
                if (module.a) {
                    eagerInstances.add(editorFactory);
                }
                sl.a_2 projectDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ImageStorage.class), null, ServiceDefinitions.PROJECT_REPOSITORY, 1);
                ul.c_2 projectFactory = new ul.c_2(projectDefinition);
                module.a(projectFactory);
                if (module.a) {
                    eagerInstances.add(projectFactory);
                }
                sl.a_2 subscriptionDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, ServiceDefinitions.SUBSCRIPTION_REPOSITORY, 1);
                ul.c_2 subscriptionFactory = new ul.c_2(subscriptionDefinition);
                module.a(subscriptionFactory);
                if (module.a) {
                    eagerInstances.add(subscriptionFactory);
                }
                sl.a_2 configDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(AppConfig.class), null, ServiceDefinitions.CONFIG_REPOSITORY, 1);
                ul.c_2 configFactory = new ul.c_2(configDefinition);
                module.a(configFactory);
                if (module.a) {
                    eagerInstances.add(configFactory);
                }
                sl.a_2 sessionDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(BillingManager.class), null, ServiceDefinitions.SESSION_MANAGER, 1);
                ul.c_2 sessionFactory = new ul.c_2(sessionDefinition);
                module.a(sessionFactory);
                if (module.a) {
                    eagerInstances.add(sessionFactory);
                }
                sl.a_2 usageDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(InAppBilling.class), null, ServiceDefinitions.USAGE_MANAGER, 1);
                ul.c_2 usageFactory = new ul.c_2(usageDefinition);
                module.a(usageFactory);
                if (module.a) {
                    eagerInstances.add(usageFactory);
                }
                sl.a_2 creditDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, ServiceDefinitions.CREDIT_REPOSITORY, 1);
                ul.c_2 creditFactory = new ul.c_2(creditDefinition);
                module.a(creditFactory);
                if (module.a) {
                    eagerInstances.add(creditFactory);
                }
                // The asset and file repositories take their definitions from ScreenDefinitions,
                // while their neighbours use ServiceDefinitions.
                sl.a_2 assetDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(AssetRepository.class), null, ScreenDefinitions.ASSET_REPOSITORY, 1);
                ul.c_2 assetFactory = new ul.c_2(assetDefinition);
                module.a(assetFactory);
                if (module.a) {
                    eagerInstances.add(assetFactory);
                }
                sl.a_2 fileDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(FileRepository.class), null, ScreenDefinitions.FILE_REPOSITORY, 1);
                ul.c_2 fileFactory = new ul.c_2(fileDefinition);
                module.a(fileFactory);
                if (module.a) {
                    eagerInstances.add(fileFactory);
                }
                sl.a_2 userDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(UserRepository.class), null, ServiceDefinitions.USER_REPOSITORY, 1);
                ul.c_2 userFactory = new ul.c_2(userDefinition);
                module.a(userFactory);
                if (module.a) {
                    eagerInstances.add(userFactory);
                    return;
                }
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                yl.a_2 rootScope = zl.a_2.e;
                sl.a_2 ixveLioDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(IxveLioApi.class), null, ScreenDefinitions.SNAP_EDIT_API, 1);
                ul.c_2 ixveLioFactory = new ul.c_2(ixveLioDefinition);
                module.a(ixveLioFactory);
                HashSet eagerInstances = module.c;
                if (module.a) {
                    eagerInstances.add(ixveLioFactory);
                }
                sl.a_2 backendDefinition = new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ApiService.class), null, ScreenDefinitions.BACKEND_API, 1);
                ul.c_2 backendFactory = new ul.c_2(backendDefinition);
                module.a(backendFactory);
                if (module.a) {
                    eagerInstances.add(backendFactory);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                yl.a_2 rootScope = zl.a_2.e;
                // Every entry in this branch is kind 2, so none of these screen-level types joins
                // the eager set.
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(EditHistory.class), null, ScreenDefinitions.EDIT_HISTORY, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, ScreenDefinitions.SUBSCRIPTION_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, ScreenDefinitions.HOME_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(RemoveObjectViewModel.class), null, ScreenDefinitions.REMOVE_OBJECT_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, ScreenDefinitions.GALLERY_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(PickerViewModel.class), null, ScreenDefinitions.PICKER_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(EnhanceViewModel.class), null, EditorDefinitions.ENHANCE_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(RetouchViewModel.class), null, EditorDefinitions.RETOUCH_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(RestoreViewModel.class), null, EditorDefinitions.RESTORE_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ResultViewModel.class), null, ScreenDefinitions.RESULT_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, ScreenDefinitions.SETTINGS_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(EffectsViewModel.class), null, ScreenDefinitions.EFFECTS_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ShareViewModel.class), null, ScreenDefinitions.SHARE_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(AnimeResultViewModel.class), null, ScreenDefinitions.HOST_ACTIVITY, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(RemoveBackgroundViewModel.class), null, ScreenDefinitions.REMOVE_BACKGROUND_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(RemoveBgEngineViewModel.class), null, ScreenDefinitions.REMOVE_BG_ENGINE_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(EditBackgroundViewModel.class), null, ScreenDefinitions.EDIT_BACKGROUND_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(CropViewModel.class), null, ScreenDefinitions.CROP_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(TemplateViewModel.class), null, ScreenDefinitions.TEMPLATE_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(FilterViewModel.class), null, ScreenDefinitions.FILTER_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(SkyWizardViewModel.class), null, ScreenDefinitions.SKY_WIZARD_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(PortraitViewModel.class), null, ScreenDefinitions.PORTRAIT_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ProfilePhotoViewModel.class), null, ScreenDefinitions.PROFILE_PHOTO_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, ScreenDefinitions.ONBOARDING_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ExportViewModel.class), null, ScreenDefinitions.EXPORT_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, ScreenDefinitions.LANGUAGE_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ProjectListViewModel.class), null, ScreenDefinitions.PROJECT_LIST_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ProjectDetailViewModel.class), null, ScreenDefinitions.PROJECT_DETAIL_VIEW_MODEL, 2), module);
                o0.b_2.x(new sl.a_2(rootScope, Reflection.getOrCreateKotlinClass(ProjectExportViewModel.class), null, ScreenDefinitions.PROJECT_EXPORT_VIEW_MODEL, 2), module);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches that run only for their side effects return this shared value instead of null.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((u3.c_2) obj, "$this$initializer");
                return new f_2();
            // Runs the given action synchronously and returns only after it completes.
            case 1: {
                Function0 action = (Function0) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                action.invoke();
                return unit;
            }
            // Ids 2 and 3 share the call but not the effect: only id 3 resets the state entries.
            case 2:
                resetStates((w5.b_2) obj);
                return unit;
            case 3:
                resetStates((w5.b_2) obj);
                return unit;
            case 4: {
                w5.b_2 accessorState = (w5.b_2) obj;
                Intrinsics.checkNotNullParameter(accessorState, "it");
                Iterator it = accessorState.c.iterator();
                Object found;
                // First pending request that is not a refresh and whose block state is 1.
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = it.next();
                    z0_2 loadType = ((w5.a_2) next).a;
                    // A refresh request never matches here, even when its state entry is 1.
                    if (loadType != z0_2.REFRESH && accessorState.a[loadType.ordinal()] == 1) {
                        found = next;
                        break;
                    }
                }
                w5.a_2 request = (w5.a_2) found;
                if (request != null) {
                    v3_2 pagingState = request.b;
                    // Returns the request's load type paired with its paging state, or null when
                    // nothing matches.
                    return new hj.g_2(request.a, pagingState);
                }
                return null;
            }
            case 5: {
                w5.b_2 accessorState = (w5.b_2) obj;
                Intrinsics.checkNotNullParameter(accessorState, "it");
                Iterator it2 = accessorState.c.iterator();
                Object found;
                while (true) {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    // found already holds the element under test. When the loop runs out, it is
                    // set back to null, so a non-refresh last element is never returned.
                    found = it2.next();
                    if (((w5.a_2) found).a == z0_2.REFRESH) {
                        break;
                    }
                }
                w5.a_2 request = (w5.a_2) found;
                if (request != null) {
                    // Only the first refresh request counts; later ones are ignored.
                    return request.b;
                }
                return null;
            }
            case 6: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                ViewParent parent = view.getParent();
                // Returns null for a root view, whose parent is absent or is not a View.
                return parent instanceof View ? (View) parent : null;
            }
            case 7: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                // A tag of any other type, or no tag at all, gives null rather than an exception.
                Object tag = view.getTag(ixvelio.app.remove.R.id.view_tree_saved_state_registry_owner);
                return tag instanceof c6.e_2 ? (c6.e_2) tag : null;
            }
            case 8:
                // A wrong type throws ClassCastException; null passes through unchanged.
                return (b7.j_2) obj;
            case 9: {
                long color = ((y0.s_2) obj).a;
                return new y0.s_2(androidx.compose.ui.graphics.a_2.g(ja.b_2.a, color));
            }
            case 10: {
                dk.l_2 sequence = (dk.l_2) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            }
            case 11:
                return obj;
            case 12:
                // Returns true only for null, so this works as a "was absent" test.
                return obj == null;
            case 13: {
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                return line;
            }
            case 14: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Other element types map to null and do not throw.
                if (element instanceof kotlinx.coroutines.CoroutineDispatcher) {
                    return (kotlinx.coroutines.CoroutineDispatcher) element;
                }
                return null;
            }
            case 15: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                if (!(element instanceof kotlinx.coroutines.ExecutorCoroutineDispatcher)) {
                    element = null;
                }
                return (kotlinx.coroutines.ExecutorCoroutineDispatcher) element;
            }
            case 16:
                return obj;
            case 17:
                // The throwable is discarded and the result is always null.
                obj = (Throwable) obj;
                return null;
            case 18: {
                el.c_2 entry = (el.c_2) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                dl.v_2 ignored = el.b_2.c;
                return d0_2.b(entry.a);
            }
            case 19: {
                KClass value = (KClass) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return bm.a_2.a(value);
            }
            case 20: {
                hj.g_2 pair = (hj.g_2) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Both components are concatenated as they are, without quoting or escaping. For
                // example, c = 3 and d = 1 give {"face_id":3,"model":1}; a string component would
                // appear unquoted.
                return "{\"face_id\":" + pair.c + ",\"model\":" + pair.d + "}";
            }
            case 21:
                registerModules((wl.a_2) obj);
                return unit;
            case 22:
                registerModules((wl.a_2) obj);
                return unit;
            case 23:
                registerModules((wl.a_2) obj);
                return unit;
            case 24:
                registerModules((wl.a_2) obj);
                return unit;
            case 25:
                registerModules((wl.a_2) obj);
                return unit;
            case 26:
                registerModules((wl.a_2) obj);
                return unit;
            case 27: {
                om.q_2 item = (om.q_2) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.a;
            }
            case 28: {
                int missingId;
                View inflate = (View) obj;
                Intrinsics.checkNotNullParameter(inflate, "it");
                // missingId is set before each lookup, so the exception names the first view that
                // could not be found. Lookups run in the order close, icon, subtitle, title.
                missingId = ixvelio.app.remove.R.id.close;
                ImageView closeView = (ImageView) ViewBindings.findChildViewById(ixvelio.app.remove.R.id.close, inflate);
                if (closeView != null) {
                    // This ID and the title ID come from the imported com.applovin.sdk.R, while
                    // close and subtitle use the app's own R. Changing the import changes which
                    // IDs are searched.
                    missingId = R.id.icon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(R.id.icon, inflate);
                    if (iconView != null) {
                        missingId = ixvelio.app.remove.R.id.subtitle;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(ixvelio.app.remove.R.id.subtitle, inflate);
                        if (subtitleView != null) {
                            missingId = R.id.title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(R.id.title, inflate);
                            if (titleView != null) {
                                // The root view must be a ConstraintLayout, or this cast throws
                                // after all four lookups succeed.
                                return new DismissibleBannerBinding((ConstraintLayout) inflate, closeView, iconView, subtitleView, titleView);
                            }
                        }
                    }
                }
                // The message is built from getResourceName, which throws
                // Resources.NotFoundException instead if the ID has no resource entry.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            // Reached by id 29 and by any id with no case of its own. It binds an image and a
            // title, and the root layout is passed both as the root and as a child field.
            default: {
                int missingId;
                View inflate = (View) obj;
                Intrinsics.checkNotNullParameter(inflate, "it");
                missingId = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.image, inflate);
                if (imageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    missingId = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(R.id.title, inflate);
                    if (titleView != null) {
                        ImageTitleBinding binding = new ImageTitleBinding(constraintLayout, imageView, constraintLayout, titleView, 10);
                        // The event is sent only after both views are found. A failed bind throws
                        // before logging, so each logged event matches a binding that was actually
                        // returned.
                        od.a_2.a().a.b(null, "REMOVE_OBJECT_SUGGESTION_FOUND_LAUNCH", new Bundle(), false);
                        return binding;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
    }
}

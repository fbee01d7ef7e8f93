/*
 * Packs many unrelated one-argument functions into a single Function1 class. The final classId
 * chosen at construction picks the branch that invoke runs, so each public static instance always
 * behaves as one fixed function. The branches cover casts and lookups on views, coroutine context
 * elements and sequences, view binding for two layouts, and Koin module bodies that register
 * singles and factories in the root scope. Ids 2 and 3 pass through resetStates, and ids 21 to 26
 * pass through registerModules. Both helpers switch on the same classId again, so an instance's id
 * decides which inner branch it reaches.
 */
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
import com.lyft.kronos.KronosClock;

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

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import portrait.PortraitViewModel;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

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
import kotlin.sequences.Sequence;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.ext.KClassExtKt;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;
import okio.internal.ZipEntry;

import static kotlin.collections.CollectionsKt.emptyList;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * As a kotlin Lambda of arity 1, each instance can be passed wherever a Function1 is expected.
 * Callers get a plain Object back and must cast it themselves, and branches that only act return
 * Unit.
 */
public final class ScreenBinder extends Lambda implements Function1 {

    /**
     * Each constant fixes one id. Ids 2, 3, 4, 5 and 17 have branches in invoke but no constant in
     * this class, so such instances come from the public constructor.
     */
    public static final ScreenBinder VIEW_MODEL_INIT = new ScreenBinder(0);
    public static final ScreenBinder INVOKE_ACTION = new ScreenBinder(1);
    public static final ScreenBinder PARENT_VIEW = new ScreenBinder(6);
    public static final ScreenBinder SAVED_STATE_OWNER = new ScreenBinder(7);
    public static final ScreenBinder CAST_ARGUMENT = new ScreenBinder(8);
    public static final ScreenBinder COLOR_TO_SRGB = new ScreenBinder(9);
    public static final ScreenBinder SEQUENCE_ITERATOR = new ScreenBinder(10);
    public static final ScreenBinder IDENTITY = new ScreenBinder(11);
    public static final ScreenBinder IS_NULL = new ScreenBinder(12);
    public static final ScreenBinder LINE_UNCHANGED = new ScreenBinder(13);
    public static final ScreenBinder AS_COROUTINE_DISPATCHER = new ScreenBinder(14);
    public static final ScreenBinder AS_EXECUTOR_DISPATCHER = new ScreenBinder(15);
    public static final ScreenBinder SECOND_IDENTITY = new ScreenBinder(16);
    public static final ScreenBinder KEEP_ZIP_ENTRY = new ScreenBinder(18);
    public static final ScreenBinder CLASS_FULL_NAME = new ScreenBinder(19);
    public static final ScreenBinder FACE_MODEL_JSON = new ScreenBinder(20);
    public static final ScreenBinder REGISTER_MONITOR_AND_HOLDER = new ScreenBinder(21);
    public static final ScreenBinder REGISTER_NETWORK = new ScreenBinder(22);
    public static final ScreenBinder REGISTER_RETROFIT = new ScreenBinder(23);
    public static final ScreenBinder REGISTER_REPOSITORIES = new ScreenBinder(24);
    public static final ScreenBinder REGISTER_APIS = new ScreenBinder(25);
    public static final ScreenBinder REGISTER_VIEW_MODELS = new ScreenBinder(26);
    public static final ScreenBinder UNWRAP_VALUE = new ScreenBinder(27);
    public static final ScreenBinder BIND_DISMISSIBLE_BANNER = new ScreenBinder(28);
    public static final ScreenBinder BIND_IMAGE_TITLE = new ScreenBinder(29);

    /**
     * Fixed at construction and read by invoke, resetStates and registerModules. A value that
     * matches no case falls to each switch's default branch. For example, an instance built with
     * 30 binds the image-title layout in invoke.
     */
    public final int classId;

    /**
     * Passes arity 1 to Lambda. The id is not range-checked, so any int is accepted.
     */
    public ScreenBinder(int classId) {
        super(1);
        this.classId = classId;
    }

    /**
     * The branch is chosen by this instance's id, not by the argument. Id 2 only null-checks. Any
     * other id writes 3 into slots 1 and 2 of the argument's int array a and leaves slot 0 and any
     * later slots as they were. Case 4 of invoke indexes the same array by a z0_2 ordinal and
     * accepts only slots equal to 1. So after this runs, requests whose type has ordinal 1 or 2
     * are no longer picked there. An array shorter than three entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void resetStates(w5.b_2 accessorState) {
        switch (this.classId) {
            case 2:
                Intrinsics.checkNotNullParameter(accessorState, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter(accessorState, "it");
                // The array is changed in place, so every holder of the same w5.b_2 sees the new
                // values.
                int[] blockStates = accessorState.a;
                blockStates[2] = 3;
                blockStates[1] = 3;
                return;
        }
    }

    // Singles are also added to the module's eager set when its _createdAtStart is set.
    public final void registerModules(Module module) {
        // Each branch builds its definitions with an empty list of secondary types. Every bean is
        // therefore found only by its primary class and, where one is given, its qualifier. Asking
        // for a supertype or interface does not reach it.
        switch (this.classId) {
            case 21: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // The root scope qualifier places every definition in this method in Koin's root
                // scope rather than in a named scope.
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // Factories are wrapped in FactoryInstanceFactory, singles in SingleInstanceFactory;
                // only singles can end up in the eager set.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(connectivity.NetworkMonitor.class), null, ServiceDefinitions.NETWORK_MONITOR, Kind.Factory, emptyList())));
                // One ServiceHolder instance is kept for the container's life. By contrast, the
                // NetworkMonitor factory registered just above yields a new object on every get.
                BeanDefinition serviceHolderDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, ServiceDefinitions.SERVICE_HOLDER, Kind.Singleton, emptyList());
                SingleInstanceFactory serviceHolderFactory = new SingleInstanceFactory(serviceHolderDefinition);
                module.indexPrimaryType(serviceHolderFactory);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(serviceHolderFactory);
                    return;
                }
                return;
            }
            // Registration order does not set creation order. Koin runs a definition function only
            // when its type is requested, apart from eager singles, which are built when the
            // container starts.
            case 22: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition assetStoreDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AssetStore.class), null, ServiceDefinitions.ASSET_STORE, Kind.Singleton, emptyList());
                SingleInstanceFactory assetStoreFactory = new SingleInstanceFactory(assetStoreDefinition);
                module.indexPrimaryType(assetStoreFactory);
                // This is the module's own set, fetched once and reused for every single in this
                // branch. Adding the same factory again leaves one entry, since it is a HashSet.
                HashSet eagerInstances = module.getEagerInstances();
                if (module.get_createdAtStart()) {
                    eagerInstances.add(assetStoreFactory);
                }
                // File is registered with no qualifier, so any unqualified request for a File from
                // this container gets the CACHE_DIR result. As a factory, it is computed anew for
                // each request.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(File.class), null, ServiceDefinitions.CACHE_DIR, Kind.Factory, emptyList())));
                // As a factory, each get runs the HTTP_CACHE definition again instead of reusing a
                // stored Cache object.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Cache.class), null, ServiceDefinitions.HTTP_CACHE, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, ServiceDefinitions.LOGGING_INTERCEPTOR, Kind.Factory, emptyList())));
                // TokenProvider is a single, so every consumer that resolves it shares one
                // instance and whatever state it holds.
                BeanDefinition tokenProviderDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(TokenProvider.class), null, ServiceDefinitions.TOKEN_PROVIDER, Kind.Singleton, emptyList());
                SingleInstanceFactory tokenProviderFactory = new SingleInstanceFactory(tokenProviderDefinition);
                module.indexPrimaryType(tokenProviderFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(tokenProviderFactory);
                }
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ImageRepository.class), null, ServiceDefinitions.IMAGE_REPOSITORY, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, ServiceDefinitions.AUTH_INTERCEPTOR, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RequestTagger.class), null, ServiceDefinitions.REQUEST_TAGGER, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(m9.a_2.class), null, ServiceDefinitions.HTTP_INSPECTOR, Kind.Factory, emptyList())));
                // The client and the auth client keep their definitions in locals. Keep that form if
                // you move these lines.
                BeanDefinition appStateTrackerDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Interceptor.class), null, ServiceDefinitions.APP_STATE_TRACKER, Kind.Factory, emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(appStateTrackerDefinition));
                // Both this definition and the next one register OkHttpClient. Only the "auth" and
                // "noAuth" qualifiers tell them apart, so each must keep its own qualifier.
                BeanDefinition authDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OkHttpClient.class), new StringQualifier("auth"), ServiceDefinitions.AUTH_CLIENT, Kind.Factory, emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(authDefinition));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OkHttpClient.class), new StringQualifier("noAuth"), ServiceDefinitions.NO_AUTH_CLIENT, Kind.Factory, emptyList())));
                // The integrity API has its own Retrofit on the "noAuth" client: TokenProvider needs it,
                // and the "auth" client needs TokenProvider.
                BeanDefinition integrityApiDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(IntegrityApi.class), null, ServiceDefinitions.NO_AUTH_INTEGRITY_API, Kind.Singleton, emptyList());
                SingleInstanceFactory integrityApiFactory = new SingleInstanceFactory(integrityApiDefinition);
                module.indexPrimaryType(integrityApiFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(integrityApiFactory);
                }
                // ImageLoader is a factory, so each get produces a new loader from IMAGE_LOADER
                // rather than handing back a shared one.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(coil.ImageLoader.class), null, ServiceDefinitions.IMAGE_LOADER, Kind.Factory, emptyList())));
                return;
            }
            // Retrofit here has no qualifier, so a plain get of Retrofit returns this definition's
            // instance. Because it is a single, all unqualified API lookups that build on it share
            // one Retrofit.
            case 23: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(n_2.class), null, ServiceDefinitions.GSON, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, ServiceDefinitions.GSON_CONVERTER_FACTORY, Kind.Factory, emptyList())));
                BeanDefinition retrofitDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Retrofit.class), null, ServiceDefinitions.RETROFIT, Kind.Singleton, emptyList());
                SingleInstanceFactory retrofitFactory = new SingleInstanceFactory(retrofitDefinition);
                module.indexPrimaryType(retrofitFactory);
                HashSet eagerInstances = module.getEagerInstances();
                if (module.get_createdAtStart()) {
                    eagerInstances.add(retrofitFactory);
                }
                // KronosClock is a single, so every caller reads the same clock object.
                BeanDefinition kronosClockDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(KronosClock.class), null, ServiceDefinitions.KRONOS_CLOCK, Kind.Singleton, emptyList());
                SingleInstanceFactory kronosClockFactory = new SingleInstanceFactory(kronosClockDefinition);
                module.indexPrimaryType(kronosClockFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(kronosClockFactory);
                    return;
                }
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // All ten repositories and managers in this case are singles. Each one is added to
                // the eager set under the same get_createdAtStart() check.
                BeanDefinition editorDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(EditorRepository.class), null, ServiceDefinitions.EDITOR_REPOSITORY, Kind.Singleton, emptyList());
                SingleInstanceFactory editorFactory = new SingleInstanceFactory(editorDefinition);
                module.indexPrimaryType(editorFactory);
                // The same set and the same createdAtStart check are used for each single below.
                // Turning the flag on makes all of them eager together, and turning it off makes
                // none of them eager.
                HashSet eagerInstances = module.getEagerInstances();
                if (module.get_createdAtStart()) {
                    eagerInstances.add(editorFactory);
                }
                BeanDefinition imageStorageDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ImageStorage.class), null, ServiceDefinitions.IMAGE_STORAGE, Kind.Singleton, emptyList());
                SingleInstanceFactory imageStorageFactory = new SingleInstanceFactory(imageStorageDefinition);
                module.indexPrimaryType(imageStorageFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(imageStorageFactory);
                }
                BeanDefinition subscriptionDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, ServiceDefinitions.SUBSCRIPTION_REPOSITORY, Kind.Singleton, emptyList());
                SingleInstanceFactory subscriptionFactory = new SingleInstanceFactory(subscriptionDefinition);
                module.indexPrimaryType(subscriptionFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(subscriptionFactory);
                }
                BeanDefinition configDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AppConfig.class), null, ServiceDefinitions.APP_CONFIG, Kind.Singleton, emptyList());
                SingleInstanceFactory configFactory = new SingleInstanceFactory(configDefinition);
                module.indexPrimaryType(configFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(configFactory);
                }
                // BillingManager and InAppBilling are separate singles, each registered under its
                // own class. Neither answers a request for the other's type.
                BeanDefinition billingManagerDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(BillingManager.class), null, ServiceDefinitions.BILLING_MANAGER, Kind.Singleton, emptyList());
                SingleInstanceFactory billingManagerFactory = new SingleInstanceFactory(billingManagerDefinition);
                module.indexPrimaryType(billingManagerFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(billingManagerFactory);
                }
                BeanDefinition inAppBillingDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(InAppBilling.class), null, ServiceDefinitions.IN_APP_BILLING, Kind.Singleton, emptyList());
                SingleInstanceFactory inAppBillingFactory = new SingleInstanceFactory(inAppBillingDefinition);
                module.indexPrimaryType(inAppBillingFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(inAppBillingFactory);
                }
                BeanDefinition profileRepositoryDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, ServiceDefinitions.PROFILE_REPOSITORY, Kind.Singleton, emptyList());
                SingleInstanceFactory profileRepositoryFactory = new SingleInstanceFactory(profileRepositoryDefinition);
                module.indexPrimaryType(profileRepositoryFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(profileRepositoryFactory);
                }
                // ASSET_REPOSITORY and FILE_REPOSITORY come from ScreenDefinitions, while the
                // other definitions in this branch come from ServiceDefinitions.
                BeanDefinition assetDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AssetRepository.class), null, ScreenDefinitions.ASSET_REPOSITORY, Kind.Singleton, emptyList());
                SingleInstanceFactory assetFactory = new SingleInstanceFactory(assetDefinition);
                module.indexPrimaryType(assetFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(assetFactory);
                }
                BeanDefinition fileDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(FileRepository.class), null, ScreenDefinitions.FILE_REPOSITORY, Kind.Singleton, emptyList());
                SingleInstanceFactory fileFactory = new SingleInstanceFactory(fileDefinition);
                module.indexPrimaryType(fileFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(fileFactory);
                }
                BeanDefinition userDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(UserRepository.class), null, ServiceDefinitions.USER_REPOSITORY, Kind.Singleton, emptyList());
                SingleInstanceFactory userFactory = new SingleInstanceFactory(userDefinition);
                module.indexPrimaryType(userFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(userFactory);
                    return;
                }
                return;
            }
            // Registers two unqualified API singles, IxveLioApi with SNAP_EDIT_API and ApiService
            // with BACKEND_API. Each is found by its own class.
            case 25: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition ixveLioDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(IxveLioApi.class), null, ScreenDefinitions.SNAP_EDIT_API, Kind.Singleton, emptyList());
                SingleInstanceFactory ixveLioFactory = new SingleInstanceFactory(ixveLioDefinition);
                module.indexPrimaryType(ixveLioFactory);
                HashSet eagerInstances = module.getEagerInstances();
                if (module.get_createdAtStart()) {
                    eagerInstances.add(ixveLioFactory);
                }
                BeanDefinition backendDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ApiService.class), null, ScreenDefinitions.BACKEND_API, Kind.Singleton, emptyList());
                SingleInstanceFactory backendFactory = new SingleInstanceFactory(backendDefinition);
                module.indexPrimaryType(backendFactory);
                if (module.get_createdAtStart()) {
                    eagerInstances.add(backendFactory);
                    return;
                }
                return;
            }
            // Reached from invoke with id 26, and by any id other than 21 to 25. With Factory
            // kind, each request for one of these types runs its definition again and yields a
            // separate object.
            default: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // Every entry in this branch is a factory, so none of these screen-level types joins
                // the eager set.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(EditHistory.class), null, ScreenDefinitions.EDIT_HISTORY, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, ScreenDefinitions.SUBSCRIPTION_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, ScreenDefinitions.HOME_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RemoveObjectViewModel.class), null, ScreenDefinitions.REMOVE_OBJECT_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), null, ScreenDefinitions.GALLERY_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PickerViewModel.class), null, ScreenDefinitions.PICKER_VIEW_MODEL, Kind.Factory, emptyList())));
                // The enhance, retouch and restore view models take their definitions from
                // EditorDefinitions. The other entries in this branch read ScreenDefinitions.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(EnhanceViewModel.class), null, EditorDefinitions.ENHANCE_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RetouchViewModel.class), null, EditorDefinitions.RETOUCH_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RestoreViewModel.class), null, EditorDefinitions.RESTORE_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ResultViewModel.class), null, ScreenDefinitions.RESULT_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, ScreenDefinitions.SETTINGS_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(EffectsViewModel.class), null, ScreenDefinitions.EFFECTS_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ShareViewModel.class), null, ScreenDefinitions.SHARE_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AnimeResultViewModel.class), null, ScreenDefinitions.ANIME_RESULT_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RemoveBackgroundViewModel.class), null, ScreenDefinitions.REMOVE_BACKGROUND_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(RemoveBgEngineViewModel.class), null, ScreenDefinitions.REMOVE_BG_ENGINE_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(EditBackgroundViewModel.class), null, ScreenDefinitions.EDIT_BACKGROUND_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(CropViewModel.class), null, ScreenDefinitions.CROP_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(TemplateViewModel.class), null, ScreenDefinitions.TEMPLATE_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(FilterViewModel.class), null, ScreenDefinitions.FILTER_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SkyWizardViewModel.class), null, ScreenDefinitions.SKY_WIZARD_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(PortraitViewModel.class), null, ScreenDefinitions.PORTRAIT_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ProfilePhotoViewModel.class), null, ScreenDefinitions.PROFILE_PHOTO_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, ScreenDefinitions.ONBOARDING_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ExportViewModel.class), null, ScreenDefinitions.EXPORT_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), null, ScreenDefinitions.LANGUAGE_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ProjectListViewModel.class), null, ScreenDefinitions.PROJECT_LIST_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ProjectDetailViewModel.class), null, ScreenDefinitions.PROJECT_DETAIL_VIEW_MODEL, Kind.Factory, emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ProjectExportViewModel.class), null, ScreenDefinitions.PROJECT_EXPORT_VIEW_MODEL, Kind.Factory, emptyList())));
                return;
            }
        }
    }

    /**
     * Switches on classId, not on the argument. The argument is cast to whatever the branch
     * expects, so a wrong type throws ClassCastException. Branches that null-check throw
     * NullPointerException through Intrinsics.checkNotNullParameter, naming the quoted parameter.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the branches that act but produce no result.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            // The extras are only null-checked. Each call returns a new f_2 whatever the extras
            // contain.
            case 0:
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$initializer");
                return new f_2();
            // Runs the supplied action at once on the caller's thread. Anything it throws passes
            // straight out of invoke.
            case 1: {
                Function0 action = (Function0) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                action.invoke();
                return unit;
            }
            // Ids 2 and 3 both call resetStates, which switches on the id again: id 2 only checks
            // for null, while id 3 writes 3 into slots 1 and 2.
            case 2:
                resetStates((w5.b_2) obj);
                return unit;
            case 3:
                resetStates((w5.b_2) obj);
                return unit;
            // Requests whose type is REFRESH are skipped whatever their slot holds. For example,
            // if a[1] is 3 and a[2] is 1, a request whose type has ordinal 1 is passed over. The
            // first request with ordinal 2 is then taken, and its a and b go into a new hj.g_2.
            // With no match, the result is null.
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
                    // Indexing by ordinal means array a needs a slot for every z0_2 constant that
                    // can appear in c. Otherwise the lookup throws ArrayIndexOutOfBoundsException.
                    if (loadType != z0_2.REFRESH && accessorState.a[loadType.ordinal()] == 1) {
                        found = next;
                        break;
                    }
                }
                w5.a_2 request = (w5.a_2) found;
                if (request != null) {
                    v3_2 pagingState = request.b;
                    return new hj.g_2(request.a, pagingState);
                }
                return null;
            }
            // Returns b of the first request whose type is REFRESH and ignores the block states in
            // a. The loop stores every element in found, so found must be cleared when the
            // iterator runs out. Without that, the last non-REFRESH request would be returned
            // instead of null.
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
                    found = it2.next();
                    if (((w5.a_2) found).a == z0_2.REFRESH) {
                        break;
                    }
                }
                w5.a_2 request = (w5.a_2) found;
                if (request != null) {
                    return request.b;
                }
                return null;
            }
            // Returns null for a detached view whose parent is null. It also returns null at the
            // top of the hierarchy, where the parent is a ViewParent that is not a View, such as
            // the window root.
            case 6: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                ViewParent parent = view.getParent();
                return parent instanceof View ? (View) parent : null;
            }
            // Reads only this view's own tag, not its parents' tags. It returns null when the tag
            // is missing or holds some other type.
            case 7: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag(ixvelio.app.remove.R.id.view_tree_saved_state_registry_owner);
                return tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            }
            // The cast is the only check. Null passes through as null, and an object of any other
            // type throws ClassCastException.
            case 8:
                return (b7.j_2) obj;
            // Reads the long held in the argument's field a and passes it, together with the sRGB
            // color space, to androidx.compose.ui.graphics.a_2.g. The result of that call is
            // wrapped in a new y0.s_2.
            case 9: {
                long color = ((y0.s_2) obj).a;
                return new y0.s_2(androidx.compose.ui.graphics.a_2.g(ColorSpaces.INSTANCE.getSrgb(), color));
            }
            // Each call asks the sequence for a fresh iterator. A Kotlin sequence limited to one
            // iteration throws IllegalStateException on the second call.
            case 10: {
                Sequence sequence = (Sequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            }
            // Returns the argument itself, null included. SECOND_IDENTITY (id 16) behaves the same
            // way.
            case 11:
                return obj;
            // The boolean is autoboxed to Boolean.TRUE or Boolean.FALSE to fit the Object return
            // type.
            case 12:
                return obj == null;
            // Acts as identity for strings, but a null line throws NullPointerException instead of
            // passing through.
            case 13: {
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                return line;
            }
            // Returns the element itself when it is any CoroutineDispatcher, otherwise null.
            // ExecutorCoroutineDispatcher extends CoroutineDispatcher, so every element that id 15
            // accepts is accepted here too, but not the reverse.
            case 14: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                if (element instanceof kotlinx.coroutines.CoroutineDispatcher) {
                    return (kotlinx.coroutines.CoroutineDispatcher) element;
                }
                return null;
            }
            // Elements of other types are set to null before the final cast, so the cast cannot
            // fail. A null element also comes back as null.
            case 15: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                if (!(element instanceof kotlinx.coroutines.ExecutorCoroutineDispatcher)) {
                    element = null;
                }
                return (kotlinx.coroutines.ExecutorCoroutineDispatcher) element;
            }
            case 16:
                return obj;
            // Id 17 casts the argument to Throwable, drops it and returns null. A non-Throwable
            // argument throws ClassCastException first.
            case 17:
                obj = (Throwable) obj;
                return null;
            // Passes the entry's canonical path to d0_2.b and returns whatever that call returns.
            case 18: {
                ZipEntry entry = (ZipEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                return d0_2.b(entry.getCanonicalPath());
            }
            // Returns the full-name string that Koin's KClass extension computes for the class.
            case 19: {
                KClass value = (KClass) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return KClassExtKt.getFullName(value);
            }
            // Values are joined by string concatenation, without quotes or escaping. With c = 3
            // and d = 7 the result is {"face_id":3,"model":7}. A text value in d would appear
            // unquoted.
            case 20: {
                hj.g_2 pair = (hj.g_2) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return "{\"face_id\":" + pair.c + ",\"model\":" + pair.d + "}";
            }
            // Ids 21 to 26 hand the module to registerModules and return Unit. Inside, the id
            // again picks which definitions are added.
            case 21:
                registerModules((Module) obj);
                return unit;
            case 22:
                registerModules((Module) obj);
                return unit;
            case 23:
                registerModules((Module) obj);
                return unit;
            case 24:
                registerModules((Module) obj);
                return unit;
            case 25:
                registerModules((Module) obj);
                return unit;
            case 26:
                registerModules((Module) obj);
                return unit;
            // Only the argument is null-checked. Its field a is returned as is, null included.
            case 27: {
                om.q_2 item = (om.q_2) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.a;
            }
            // missingId is set just before each lookup, so when a lookup returns null the
            // exception names that view. Lookups run in the order close, icon, subtitle, title and
            // stop at the first miss. For example, if close and icon are found but subtitle is
            // not, the message ends with subtitle's resource name.
            case 28: {
                int missingId;
                View inflate = (View) obj;
                Intrinsics.checkNotNullParameter(inflate, "it");
                missingId = ixvelio.app.remove.R.id.close;
                ImageView closeView = (ImageView) ViewBindings.findChildViewById(ixvelio.app.remove.R.id.close, inflate);
                if (closeView != null) {
                    // The icon and title IDs come from the imported R class, while close and
                    // subtitle come from ixvelio.app.remove.R. The inflated layout must use IDs
                    // from those same classes, or the lookups miss.
                    missingId = R.id.icon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(R.id.icon, inflate);
                    if (iconView != null) {
                        missingId = ixvelio.app.remove.R.id.subtitle;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(ixvelio.app.remove.R.id.subtitle, inflate);
                        if (subtitleView != null) {
                            missingId = R.id.title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(R.id.title, inflate);
                            if (titleView != null) {
                                // The root is cast to ConstraintLayout only after all four
                                // children are found. A root of another type throws
                                // ClassCastException at this point.
                                return new DismissibleBannerBinding((ConstraintLayout) inflate, closeView, iconView, subtitleView, titleView);
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its package:type/name form for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            // Reached by id 29 and by any id that matches no other case. It looks up image and
            // then title, with missingId tracking the current lookup as in id 28.
            default: {
                int missingId;
                View inflate = (View) obj;
                Intrinsics.checkNotNullParameter(inflate, "it");
                missingId = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.image, inflate);
                if (imageView != null) {
                    // The root is cast here, before the title lookup, so a root that is not a
                    // ConstraintLayout throws ClassCastException even when title is missing. The
                    // same root object fills two arguments of the binding.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    missingId = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(R.id.title, inflate);
                    if (titleView != null) {
                        ImageTitleBinding binding = new ImageTitleBinding(constraintLayout, imageView, constraintLayout, titleView, 10);
                        // The analytics event is logged with an empty Bundle on every successful
                        // bind, so binding the layout twice logs twice. A failed bind logs
                        // nothing, because the exception is thrown before this line is reached.
                        FirebaseAnalytics.getInstance(inflate.getContext()).logEvent("REMOVE_OBJECT_SUGGESTION_FOUND_LAUNCH", new Bundle());
                        return binding;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
    }
}

/*
 * Packs thirty Koin factory functions into one class: each public constant carries an index, and
 * invoke switches on it to build a repository, a Retrofit service or a view model. Dependencies
 * come from the scope through get and androidContext, so each one must already be defined in Koin
 * when invoke runs, or resolution throws. No case reads the ParametersHolder. Many view models
 * share one constructor shape: editor repository, subscription repository, context, then the
 * backend API.
 */
package definitions;

import animeresult.AnimeResultViewModel;
import app.network.IxveLioApi;
import app.remove.ui.SubscriptionViewModel;
import core.ImageStorage;
import data.AssetRepository;
import data.EditHistory;
import data.FileRepository;
import editor.EditorRepository;
import editor.RemoveObjectViewModel;
import engine.RemoveBgEngineViewModel;
import gallery.GalleryViewModel;
import home.HomeViewModel;
import ixvelio.app.remove.repository.SubscriptionRepository;
import ixvelio.app.remove.screen.anime.effects.EffectsViewModel;
import ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel;
import ixvelio.app.remove.screen.picker.PickerViewModel;
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoViewModel;
import ixvelio.app.remove.screen.removebg.crop.CropViewModel;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundViewModel;
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import language.LanguageViewModel;
import network.ApiService;
import onboarding.OnboardingViewModel;
import portrait.PortraitViewModel;
import project.ProjectDetailViewModel;
import project.ProjectExportViewModel;
import project.ProjectListViewModel;
import result.ExportViewModel;
import result.ResultViewModel;
import retrofit2.Retrofit;
import service.ProfilePhotoService;
import settings.SettingsViewModel;
import share.ShareViewModel;
import template.TemplateViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import static org.koin.android.ext.koin.ModuleExtKt.androidContext;

/**
 * Koin definitions of the repositories, the backend APIs and the screens' view models that
 * ScreenBinder registers (ids 24 to 26); the index picks which object is built, from the Koin
 * scope. The screens' view models get the backend API as network.ApiService (BACKEND_API).
 */
public final class ScreenDefinitions implements Function2<Scope, ParametersHolder, Object> {
    /**
     * The constants are numbered 0 to 29 in order, matching the switch cases one for one; changing
     * a constant's number changes what it builds.
     */
    public static final ScreenDefinitions ASSET_REPOSITORY = new ScreenDefinitions(0);
    public static final ScreenDefinitions FILE_REPOSITORY = new ScreenDefinitions(1);
    public static final ScreenDefinitions SNAP_EDIT_API = new ScreenDefinitions(2);
    public static final ScreenDefinitions BACKEND_API = new ScreenDefinitions(3);
    public static final ScreenDefinitions EDIT_HISTORY = new ScreenDefinitions(4);
    public static final ScreenDefinitions SUBSCRIPTION_VIEW_MODEL = new ScreenDefinitions(5);
    public static final ScreenDefinitions HOME_VIEW_MODEL = new ScreenDefinitions(6);
    public static final ScreenDefinitions REMOVE_OBJECT_VIEW_MODEL = new ScreenDefinitions(7);
    public static final ScreenDefinitions GALLERY_VIEW_MODEL = new ScreenDefinitions(8);
    public static final ScreenDefinitions PICKER_VIEW_MODEL = new ScreenDefinitions(9);
    public static final ScreenDefinitions RESULT_VIEW_MODEL = new ScreenDefinitions(10);
    public static final ScreenDefinitions SETTINGS_VIEW_MODEL = new ScreenDefinitions(11);
    public static final ScreenDefinitions EFFECTS_VIEW_MODEL = new ScreenDefinitions(12);
    public static final ScreenDefinitions SHARE_VIEW_MODEL = new ScreenDefinitions(13);
    public static final ScreenDefinitions ANIME_RESULT_VIEW_MODEL = new ScreenDefinitions(14);
    public static final ScreenDefinitions REMOVE_BACKGROUND_VIEW_MODEL = new ScreenDefinitions(15);
    public static final ScreenDefinitions REMOVE_BG_ENGINE_VIEW_MODEL = new ScreenDefinitions(16);
    public static final ScreenDefinitions EDIT_BACKGROUND_VIEW_MODEL = new ScreenDefinitions(17);
    public static final ScreenDefinitions CROP_VIEW_MODEL = new ScreenDefinitions(18);
    public static final ScreenDefinitions TEMPLATE_VIEW_MODEL = new ScreenDefinitions(19);
    public static final ScreenDefinitions FILTER_VIEW_MODEL = new ScreenDefinitions(20);
    public static final ScreenDefinitions SKY_WIZARD_VIEW_MODEL = new ScreenDefinitions(21);
    public static final ScreenDefinitions PORTRAIT_VIEW_MODEL = new ScreenDefinitions(22);
    public static final ScreenDefinitions PROFILE_PHOTO_VIEW_MODEL = new ScreenDefinitions(23);
    public static final ScreenDefinitions ONBOARDING_VIEW_MODEL = new ScreenDefinitions(24);
    public static final ScreenDefinitions EXPORT_VIEW_MODEL = new ScreenDefinitions(25);
    public static final ScreenDefinitions LANGUAGE_VIEW_MODEL = new ScreenDefinitions(26);
    public static final ScreenDefinitions PROJECT_LIST_VIEW_MODEL = new ScreenDefinitions(27);
    public static final ScreenDefinitions PROJECT_DETAIL_VIEW_MODEL = new ScreenDefinitions(28);
    public static final ScreenDefinitions PROJECT_EXPORT_VIEW_MODEL = new ScreenDefinitions(29);

    /**
     * Set once and never range-checked, so any value below 0 or above 28 reaches the default
     * branch.
     */
    public final int index;

    /**
     * Public, so instances can also be built outside the thirty constants.
     */
    public ScreenDefinitions(int index) {
        this.index = index;
    }

    /**
     * Every case constructs or creates a new object per call; nothing is cached in this class.
     */
    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        switch (index) {
            case 0:
                // AssetRepository needs nothing from Koin.
                return new AssetRepository();
            case 1:
                // The file repository needs IxveLioApi, so the service that SNAP_EDIT_API creates
                // must be resolvable before this one.
                return new FileRepository(androidContext(scope), get(scope, IxveLioApi.class));
            // Cases 2 and 3 ask the same Retrofit for two service interfaces, so both share its
            // base URL, client and converters.
            case 2:
                return get(scope, Retrofit.class).create(IxveLioApi.class);
            case 3:
                // This ApiService is what each four-dependency view model below receives.
                return get(scope, Retrofit.class).create(ApiService.class);
            case 4:
                // EditHistory has no dependencies; remove-object (case 7) is its only consumer in
                // this switch.
                return new EditHistory();
            case 5:
                // The subscription screen takes the shared four: editor repository, subscription
                // repository, Android context and ApiService.
                return new SubscriptionViewModel(get(scope, EditorRepository.class), get(scope, SubscriptionRepository.class),
                        androidContext(scope), get(scope, ApiService.class));
            // Home, gallery, picker, result, settings and share are built with no arguments, so
            // they take nothing from Koin.
            case 6:
                return new HomeViewModel();
            case 7:
                // Remove-object takes the shared four plus the file repository and the
                // EditHistory.
                return new RemoveObjectViewModel(get(scope, EditorRepository.class), get(scope, SubscriptionRepository.class),
                        androidContext(scope), get(scope, ApiService.class), get(scope, FileRepository.class),
                        get(scope, EditHistory.class));
            case 8:
                return new GalleryViewModel();
            case 9:
                return new PickerViewModel();
            case 10:
                return new ResultViewModel();
            case 11:
                return new SettingsViewModel();
            case 12:
                // Effects, anime result, remove background, edit background and sky wizard all
                // take the same four dependencies in the same order.
                return new EffectsViewModel(get(scope, EditorRepository.class), get(scope, SubscriptionRepository.class),
                        androidContext(scope), get(scope, ApiService.class));
            case 13:
                return new ShareViewModel();
            case 14:
                return new AnimeResultViewModel(get(scope, EditorRepository.class), get(scope, SubscriptionRepository.class),
                        androidContext(scope), get(scope, ApiService.class));
            case 15:
                return new RemoveBackgroundViewModel(get(scope, EditorRepository.class), get(scope, SubscriptionRepository.class),
                        androidContext(scope), get(scope, ApiService.class));
            case 16:
                // The background engine skips both repositories and uses IxveLioApi directly,
                // along with the Android context.
                return new RemoveBgEngineViewModel(androidContext(scope), get(scope, IxveLioApi.class));
            case 17:
                return new EditBackgroundViewModel(get(scope, EditorRepository.class), get(scope, SubscriptionRepository.class),
                        androidContext(scope), get(scope, ApiService.class));
            case 18:
                return new CropViewModel();
            case 19:
                return new TemplateViewModel();
            case 20:
                return new FilterViewModel();
            case 21:
                return new SkyWizardViewModel(get(scope, EditorRepository.class), get(scope, SubscriptionRepository.class),
                        androidContext(scope), get(scope, ApiService.class));
            case 22:
                return new PortraitViewModel();
            case 23:
                // Profile photo takes ImageStorage in place of the editor repository, and gets a
                // new ProfilePhotoService wrapped around IxveLioApi on every build, not one held
                // by Koin.
                return new ProfilePhotoViewModel(get(scope, ImageStorage.class), get(scope, SubscriptionRepository.class),
                        androidContext(scope), new ProfilePhotoService(get(scope, IxveLioApi.class)));
            case 24:
                // From 24 on, every view model is built with no arguments.
                return new OnboardingViewModel();
            case 25:
                return new ExportViewModel();
            case 26:
                return new LanguageViewModel();
            case 27:
                return new ProjectListViewModel();
            case 28:
                return new ProjectDetailViewModel();
            // Index 29 and any out-of-range value both land here, so an unknown index still yields
            // a ProjectExportViewModel.
            default:
                return new ProjectExportViewModel();
        }
    }

    /** The object Koin holds for this type, with no qualifier. */
    static <T> T get(Scope scope, Class<T> type) {
        // Converts the Java class to its Kotlin KClass, then asks the scope with no qualifier and
        // no parameters; Koin throws if no matching definition exists.
        return scope.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}

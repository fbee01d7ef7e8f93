/*
 * One Function2 class serves as three Koin factories: each constant fixes an index, and every call
 * builds a new view model. The ParametersHolder is never read. Enhance and restore take the same
 * editor repository, subscription repository, Android context and backend API, and enhance also
 * takes the Coil ImageLoader. Retouch takes nothing.
 */
package definitions;

import coil.ImageLoader;
import editor.EditorRepository;
import imageedit.EnhanceViewModel;
import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlin.jvm.functions.Function2;
import network.ApiService;
import restore.RestoreViewModel;
import retouch.RetouchViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import static org.koin.android.ext.koin.ModuleExtKt.androidContext;

/**
 * Koin definitions of the image-edit screens' view models that ScreenBinder registers (id 26):
 * enhance, retouch and restore; the index picks which one is built, from the Koin scope.
 */
public final class EditorDefinitions implements Function2<Scope, ParametersHolder, Object> {
    public static final EditorDefinitions ENHANCE_VIEW_MODEL = new EditorDefinitions(0);
    public static final EditorDefinitions RETOUCH_VIEW_MODEL = new EditorDefinitions(1);
    public static final EditorDefinitions RESTORE_VIEW_MODEL = new EditorDefinitions(2);

    public final int index;

    public EditorDefinitions(int index) {
        this.index = index;
    }

    /**
     * Index 0 builds enhance and 1 builds retouch; every other value, 2 included, falls to default
     * and builds restore, so new EditorDefinitions(7) yields a RestoreViewModel.
     */
    @Override
    public Object invoke(Scope scope, ParametersHolder params) {
        switch (index) {
            case 0:
                return new EnhanceViewModel(ScreenDefinitions.get(scope, EditorRepository.class),
                        ScreenDefinitions.get(scope, SubscriptionRepository.class), androidContext(scope),
                        ScreenDefinitions.get(scope, ApiService.class), ScreenDefinitions.get(scope, ImageLoader.class));
            case 1:
                return new RetouchViewModel();
            default:
                return new RestoreViewModel(ScreenDefinitions.get(scope, EditorRepository.class),
                        ScreenDefinitions.get(scope, SubscriptionRepository.class), androidContext(scope),
                        ScreenDefinitions.get(scope, ApiService.class));
        }
    }
}

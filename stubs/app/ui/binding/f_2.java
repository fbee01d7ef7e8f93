// Stand-in for AndroidX lifecycle's SavedStateHandlesVM under the generated name the code uses (lifecycle-viewmodel-savedstate 2.3 has none): the view model that keeps a screen's SavedStateHandles by key.
package app.ui.binding;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class f_2 extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}

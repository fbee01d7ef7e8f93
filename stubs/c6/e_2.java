// Stand-in for AndroidX's SavedStateRegistryOwner under the generated name the code uses.
package c6;

import androidx.savedstate.SavedStateRegistryOwner;

public interface e_2 extends SavedStateRegistryOwner {
}

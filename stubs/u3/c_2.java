// Stand-in for AndroidX lifecycle's CreationExtras under the generated name the code uses.
package u3;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class c_2 extends CreationExtras {
}

// Stand-in for androidx.navigation's FragmentNavigator under the generated name the code uses: the back stack entries whose fragment transition has completed.
package v5;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public final List<t5.m_2> completed = new ArrayList<>();
}

// Stand-in for Kotlin's Function0 under the generated name the code calls.
package uj;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
}

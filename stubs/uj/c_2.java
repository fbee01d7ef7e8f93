// Stand-in for Kotlin's Function1 under the generated name the code calls.
package uj;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1 {
}

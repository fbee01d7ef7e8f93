// Stand-in for androidx.navigation's NavBackStackEntry under the generated name the code uses.
package t5;

public final class m_2 {
}

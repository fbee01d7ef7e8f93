// Stand-in for a library type under the generated name the code casts to (ScreenBinder id 8); nothing of it is used.
package b7;

public interface j_2 {
}

// Stand-in for androidx.datastore's Final state (the store is closed, with the cause) under the generated name the code uses.
package j3;

public final class i_2 {
    public final Throwable a;

    public i_2(Throwable finalException) {
        this.a = finalException;
    }
}

// Stand-in for the IronSource SDK's init listener: told once init has completed.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}

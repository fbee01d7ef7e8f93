/*
 * Receives the install-referrer service callbacks and forwards the referrer string, or an empty
 * string on any failure, to one of two sinks chosen by variant: 0 sends it to the application's
 * handleInstallReferrer, and any other value sends it to c_2.r0. Unless an exception escapes, each
 * callback path ends by calling endConnection on the application's referrerClient, so the
 * connection is released whatever the outcome. A null client at that point raises
 * UninitializedPropertyAccessException.
 */
package appstart;

import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

import com.android.installreferrer.api.InstallReferrerStateListener;

import com.android.installreferrer.api.InstallReferrerClient;

import ixvelio.app.remove.IxveLioApplication;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    /**
     * 0 selects the application handler; every other value selects c_2.r0.
     */
    public final int variant;
    public final IxveLioApplication application;

    public ReferrerStateListener(IxveLioApplication ixveLioApplication, int i) {
        this.variant = i;
        this.application = ixveLioApplication;
    }

    /**
     * A lost connection counts as "no referrer": the empty string is reported before the client is
     * closed.
     */
    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
        int i = this.variant;
        IxveLioApplication ixveLioApplication = this.application;
        switch (i) {
            case 0:
                ixveLioApplication.handleInstallReferrer("");
                InstallReferrerClient referrerClient = ixveLioApplication.referrerClient;
                if (referrerClient != null) {
                    referrerClient.endConnection();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
            default:
                com.bumptech.glide.c_2.r0("");
                InstallReferrerClient referrerClient2 = ixveLioApplication.referrerClient;
                if (referrerClient2 != null) {
                    referrerClient2.endConnection();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
        }
    }

    /**
     * i is the library's setup response code: 0 (OK) reads the referrer, while 1 (service
     * unavailable) and 2 (feature not supported) report an empty string. Any other code reports
     * nothing but still ends the connection.
     */
    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int i) {
        int variant = this.variant;
        IxveLioApplication ixveLioApplication = this.application;
        switch (variant) {
            case 0:
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            ixveLioApplication.handleInstallReferrer("");
                        }
                    } else {
                        ixveLioApplication.handleInstallReferrer("");
                    }
                } else {
                    // Any exception here, including the NullPointerException from a null referrer
                    // string, is turned into an empty-string report instead of escaping the
                    // callback.
                    try {
                        InstallReferrerClient referrerClient = ixveLioApplication.referrerClient;
                        if (referrerClient != null) {
                            String referrer = referrerClient.getInstallReferrer().getInstallReferrer();
                            Intrinsics.checkNotNullExpressionValue(referrer, "getInstallReferrer(...)");
                            ixveLioApplication.handleInstallReferrer(referrer);
                        } else {
                            // Because this sits inside the try, the exception is caught below and
                            // reported as an empty referrer; the client read after the switch then
                            // throws again.
                            Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                            throw null;
                        }
                    } catch (Exception e) {
                        ixveLioApplication.handleInstallReferrer("");
                    }
                }
                InstallReferrerClient referrerClient2 = ixveLioApplication.referrerClient;
                if (referrerClient2 != null) {
                    referrerClient2.endConnection();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
            // This variant mirrors variant 0 but maps a null referrer straight to an empty string
            // and catches only RemoteException. Any other exception propagates before
            // endConnection is reached.
            default:
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            com.bumptech.glide.c_2.r0("");
                        }
                    } else {
                        com.bumptech.glide.c_2.r0("");
                    }
                } else {
                    try {
                        InstallReferrerClient referrerClient3 = ixveLioApplication.referrerClient;
                        if (referrerClient3 != null) {
                            String string = referrerClient3.getInstallReferrer().getInstallReferrer();
                            com.bumptech.glide.c_2.r0(string == null ? "" : string);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                            throw null;
                        }
                    } catch (RemoteException e) {
                        com.bumptech.glide.c_2.r0("");
                    }
                }
                InstallReferrerClient referrerClient4 = ixveLioApplication.referrerClient;
                if (referrerClient4 != null) {
                    referrerClient4.endConnection();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
        }
    }
}

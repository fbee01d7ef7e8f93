package app.network;

import dm.q0_2;

import fm.c_2;
import fm.e_2;
import fm.o_2;

import ixvelio.app.remove.network.model.TokenResponse;

public interface IntegrityApi {

    @e_2
    @o_2("integrity-service/v1/verify")
    Object verifyIntegrity(@c_2("payload") String payload, lj.e_2<? super q0_2<TokenResponse>> continuation);

}

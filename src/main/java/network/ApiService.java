package network;

import app.network.IxveLioApi;

/**
 * The backend API as the sky wizard's view model takes it, in the base's api.ApiService place:
 * IxveLioApi's calls.
 */
public interface ApiService extends api.ApiService, IxveLioApi {
}

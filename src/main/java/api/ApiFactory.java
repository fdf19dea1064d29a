/*
 * Builds an implementation of the given interface from the shared main Retrofit client.
 */
package api;

public final class ApiFactory {
    public static <T> T createService(Class<T> loginService) {
        return RetrofitBase.ApiClient.getInstance().getMainRetrofit().create(loginService);
    }
}

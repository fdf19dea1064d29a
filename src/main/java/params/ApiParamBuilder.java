package params;

import androidx.collection.ArrayMap;

import com.seldenor.common.Constants;

/**
 * The request parameters of an API call as a map, for the Retrofit calls that take a @FieldMap: the url that
 * ApiUrlBuilder builds for the request type and its extra parameters, split into its parameters by
 * Constants.constructApiUrlMap (the same two steps the other callers write out).
 */
public class ApiParamBuilder {

    public ArrayMap<String, String> build(String apiType, String[] extraParams) {
        return Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(apiType, extraParams));
    }

    public ArrayMap<String, String> buildParams(String apiType, String[] extraParams) {
        return build(apiType, extraParams);
    }

    public ArrayMap<String, String> addParam(String apiType, String[] extraParams) {
        return build(apiType, extraParams);
    }
}

/*
 * Adds two LinkedHashMap fields, which keep insertion order, to BaseResponse.
 */
package app.response;

import java.util.LinkedHashMap;

public class CasteResponse extends BaseResponse {
	public LinkedHashMap<String,LinkedHashMap<String,String>> CASTECLUSTERING;
	public LinkedHashMap<String,String> CASTE;
}

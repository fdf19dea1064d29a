package app.response;

import java.util.LinkedHashMap;

public class NetBankingResponse extends BaseResponse {
	/**
	 * LinkedHashMap keeps the order in which bank entries were inserted.
	 */
	public LinkedHashMap<String,String> NETBANKINGLIST;
}

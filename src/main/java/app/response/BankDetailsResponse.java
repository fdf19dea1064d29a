/*
 * Carries a BaseResponse plus a list of NeftBank entries and one BankDetails record, all as public
 * fields with no logic.
 */
package app.response;

import java.io.Serializable;
import java.util.ArrayList;

public class BankDetailsResponse extends BaseResponse {
	public ArrayList<NeftBank> NEFTLIST;
	public BankDetails ADCBDET;

	public static class BankDetails {
		public String TOLLFREENO;
		public String ACCOUNTNO;
		public String IBAN;
		public String EMAIL;
		public String SWIFTCODE;
		public String BANKNAME;
		public String BRANCH;
	}

	/**
	 * Unlike BankDetails, this type is Serializable.
	 */
	public static class NeftBank implements Serializable {
		public String BANKNAME;
		public String ACCOUNTNO;
		public String ACCOUNTNAME;
		public String IFSCCODE;
		public int BANKID;
		public String BRANCHLINK;
	}
}

/*
 * Wraps one DescriptionAnswers object whose seven string fields each hold a separate description
 * text.
 */
package app.response;

public class DescriptionResponse extends BaseResponse {
	public DescriptionAnswers DESCRIPTION;

	public static class DescriptionAnswers {
		public String A_FEW_WORDS_ABOUT_HIM;
		public String A_FEW_WORDS_ABOUT_HER;
		public String A_FEW_WORDS_ABOUT_MY_BROTHER;
		public String IN_MY_OWN_WORDS;
		public String A_FEW_WORDS_ABOUT_MY_DAUGHTER;
		public String A_FEW_WORDS_ABOUT_MY_SISTER;
		public String A_FEW_WORDS_ABOUT_MY_SON;
	}
}

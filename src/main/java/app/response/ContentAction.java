/*
 * Standalone holder, not a BaseResponse: two content strings and one action with a label and an
 * int ID.
 */
package app.response;

public class ContentAction {
	public String CONTENT1;
	public String CONTENT2;
	public PrimaryAction2 PRIMARYACTION;
	public static class PrimaryAction2{
		public String LABEL;
		public int ID;
	}
}

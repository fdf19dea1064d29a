/*
 * Holds a questionnaire's page texts, image path, final message, pick counts for two pages and a
 * list of key-value questions.
 */
package app.response;

import java.util.List;

public class QuestionnaireResponse extends BaseResponse {
    public String PAGECONTENT, PAGESUBCONTENT, IMAGEPATH, FINALMSG, PAGEHEADER;
    public int PICKCOUNTPAGE1, PICKCOUNTPAGE2;
    public List<Question> QUESTIONS;

    public static class Question {
        public boolean isChecked;
        public String KEY, VALUE;
    }
}

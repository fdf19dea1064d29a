package app.response;

/**
 * Reply of saving the equality questions.
 */
public class EqualityQuestionsUpdateResponse extends BaseResponse {
}

package app.response;

/**
 * Reply of saving the equality questions, which EqualityIntermediateActivity reads as a
 * SimpleMessageResponse.
 */
public class EqualityQuestionsUpdateResponse extends SimpleMessageResponse {
}

/*
 * Holds six rating prompt fields, all Strings; the class implements Serializable and does not
 * extend BaseResponse.
 */
package app.response;

import java.io.Serializable;

/**
 * Used by {@link RatingBarResponse}.
 */
public class RatingDetails implements Serializable {
    public String RATINGHEADER;
    public String RATINGDATE;
    public String RATINGCONTENT1;
    public String RATINGCONTENT2;
    public String RATINGCTA;
    public String RATINGSOURCE;
}

package app.response;

/**
 * Login reply of the SMS login: the user id and password.
 */
public class LoginResponse extends BaseResponse {

    public String USERID;
    public String PASSWORD;
}

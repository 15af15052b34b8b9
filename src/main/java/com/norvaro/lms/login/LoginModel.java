package com.norvaro.lms.login;

/**
 * Reply of the OAuth-style "token" call (read with Gson): the bearer token, its type (sent back
 * before it in the Authorization header) and its lifetime in seconds. All are kept as Strings, the
 * way UserData stores them; Gson reads a numeric expires_in as its text.
 */
public class LoginModel {

    public String access_token;
    public String token_type;
    public String expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getExpires_in() {
        return expires_in;
    }
}

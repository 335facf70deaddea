package app.data.model;

/**
 * The msg part of every server response: the technical error and the text shown to the user.
 */
public class ApiMessage {
    public String error;
    public String prompt;
}

package app.data.model;

/**
 * 协议. content is a version number, HTML or a URL, depending on the requested type.
 */
public class Agreement {
    public String content;
}

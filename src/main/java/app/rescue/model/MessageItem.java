/*
 * One message: its content, creation time and type name, all as strings.
 */
package app.rescue.model;

public class MessageItem {
    public String content;
    public String createTime;
    public String typeName;
}

/*
 * One status step: an int code with its message and time strings.
 */
package app.rescue.model;

public class StatusEntry {
    public String statusMsg;
    public String statusTime;
    public int status;
}

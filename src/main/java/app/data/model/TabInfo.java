/*
 * Data holder for one tab: a code, a numeric id and a display name.
 */
package app.data.model;

public class TabInfo {
    public String tabCode;
    public long tabId;
    public String tabName;
}

/*
 * Version update record: build number, version text, remark, an int forced flag, link, status,
 * source, and times as strings.
 */
package app.data.model;

/**
 * 版本更新信息
 */
public class VersionInfo {

    public int versionId;
    public int build;
    public String version;
    public String remark;
    public int isForced;
    public String linkUrl;
    public int versionStatus;
    public int source;
    public String addTime;
    public String updateTime;
}

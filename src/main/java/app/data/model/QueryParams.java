/*
 * Paged query payload: page index and size, a time range, keywords, and role, call type, status
 * and center filters.
 */
package app.data.model;

/**
 * 查询参数
 */
public class QueryParams {
    public int pageIndex;
    public int pageSize;
    public String startTime;
    public String endTime;
    public String keywords;
    public int role;
    public long roleId;
    public int callType;
    public int status;
    public int centerId;
}

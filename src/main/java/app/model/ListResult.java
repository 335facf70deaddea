/*
 * Holds a total count plus one list of Ambulance entries.
 */
package app.model;

import app.data.model.Ambulance;
import java.util.List;

/**
 * 列表结果
 *
 */

public class ListResult {

    public int totalCount;
    public List<Ambulance> list;
}

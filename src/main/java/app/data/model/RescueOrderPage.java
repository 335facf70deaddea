/*
 * One page of rescue orders together with a total count field.
 */
package app.data.model;

import java.util.List;

/**
 * 救护单分页
 */

public class RescueOrderPage {
    public int totalCount;
    public List<RescueOrder> list;
}

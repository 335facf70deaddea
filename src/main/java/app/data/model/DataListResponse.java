/*
 * Response holder wrapping a single list of CarTypeItem entries.
 */
package app.data.model;

import java.util.List;

public class DataListResponse {
    public List<CarTypeItem> list;
}

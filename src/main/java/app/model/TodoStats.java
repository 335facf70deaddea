package app.model;

/**
 * 待办数量
 *
 */

public class TodoStats {

    /**
     * Stays zero when not filled.
     */
    public int todoCount;
}

/*
 * Callback that receives the position of a selected list row.
 */
package app.ui.click;

/**
 * 列表点击事件Listener
 */

public interface OnItemSelectListener {
    void onItemSelected(int position);
}

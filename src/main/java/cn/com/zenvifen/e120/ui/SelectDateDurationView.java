/*
 * Keeps a start date and an end date as text in two bound TextViews and returns them either as
 * bare dates or as times. The start time gets " 00:00:00" and the end time gets " 23:59:59", so
 * the range covers whole days. Each getter returns an empty string when its field is unbound or
 * has no text. setDateDurationByNow fills both fields with a range that ends today.
 */
package cn.com.zenvifen.e120.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.zenvifen.e120.dr.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 选择时间范围
 */

public class SelectDateDurationView extends LinearLayout{
    @BindView(R.id.tv_select_start_date)
    public TextView tvSelectStartDate;
    @BindView(R.id.tv_select_end_date)
    public TextView tvSelectEndDate;

    /**
     * The "yyyy-MM-dd" pattern fixes the date text that the getters return and that the time
     * suffixes are appended to.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    protected SelectDateDurationView() {
        super(null);
    }

    // 时间范围监听器
    public interface DateRangeListener{
    }

    public void setDateDurationListener(DateRangeListener listener){
    }

    // 获取开始时间(带时分秒)
    public String getStartTime(){
        if(tvSelectStartDate != null && tvSelectStartDate.length() > 0){
            // For example, a field showing "2-digit day" style text such as "yyyy-MM-dd" output
            // gets " 00:00:00" appended, which marks the first second of that day.
            return tvSelectStartDate.getText().toString() + " 00:00:00";
        }

        return "";
    }

    // 获取结束时间(带时分秒)
    public String getEndTime(){
        if(tvSelectEndDate != null && tvSelectEndDate.length() > 0){
            // Appending " 23:59:59" makes the end of the range include the whole last day.
            return tvSelectEndDate.getText().toString() + " 23:59:59";
        }

        return "";
    }

    // 获取开始日期(不带时分秒)
    public String getStartDate(){
        if(tvSelectStartDate != null && tvSelectStartDate.length() > 0){
            return tvSelectStartDate.getText().toString();
        }

        return "";
    }

    // 获取结束日期(不带时分秒)
    public String getEndDate(){
        if(tvSelectEndDate != null && tvSelectEndDate.length() > 0){
            return tvSelectEndDate.getText().toString();
        }

        return "";
    }

    // 以当前时间作为结束时间，根据时间范围自动计算开始时间
    public void setDateDurationByNow(int days) {
        Calendar now = Calendar.getInstance();
        String startDate = dateFormat.format(now.getTime());
        String endDate = startDate;
        // days <= 1 时开始日期与结束日期均为今天
        if(days > 1) {
            // Moves back days - 1 days, so the range counts today as one of its days: with days =
            // 7 the calendar goes back 6 days and spans seven days in all.
            now.add(Calendar.DAY_OF_MONTH, -days + 1);
            startDate = dateFormat.format(now.getTime());
        }

        tvSelectEndDate.setText(endDate);
        tvSelectStartDate.setText(startDate);
    }

    class DateDialogHolder{

    }
}

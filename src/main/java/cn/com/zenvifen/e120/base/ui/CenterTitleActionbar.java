package cn.com.zenvifen.e120.base.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The screens' action bar: a Toolbar with the title centred and an optional action text on the
 * right.
 */
public class CenterTitleActionbar extends FrameLayout {

    /**
     * Tap on the right action text.
     */
    public interface ActionListener {
        void onClockOnClick();
    }

    public Toolbar toolbar;
    public TextView tvTitle;
    public TextView tvRight;

    public CenterTitleActionbar(Context context) {
        this(context, null);
    }

    public CenterTitleActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbar = new Toolbar(context);
        toolbar.setBackgroundColor(Color.parseColor("#1F6FD1"));
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(18);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvRight = new TextView(context);
        tvRight.setTextColor(Color.WHITE);
        tvRight.setPadding(24, 0, 24, 0);
        tvRight.setVisibility(GONE);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTv_Right() {
        return tvRight;
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setNavigationIcon(int resId) {
        toolbar.setNavigationIcon(resId);
    }

    public void setActionVisible(boolean visible) {
        setRightVisible(visible);
    }

    public void setRightVisible(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnRightClickListener(final ActionListener listener) {
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClockOnClick();
            }
        });
    }
}

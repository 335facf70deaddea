/*
 * Stacks four views in one FrameLayout: a Toolbar for the background and navigation icon, a title
 * TextView centred over the whole bar, and a right TextView and an ImageView both placed at the
 * vertical centre of the end edge. The title is a sibling of the Toolbar rather than its child, so
 * its centring ignores the navigation icon's width. Screens change the views through the setters
 * and register an ActionListener, which the right text calls on every tap.
 */
package cn.com.zenvifen.e120.base.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The screens' action bar: a Toolbar with the title centred, a right text the screens fill (e.g.
 * the duty state) and an action view, which initActionbar hides.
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
    public ImageView ivAction;

    public CenterTitleActionbar(Context context) {
        this(context, null);
    }

    /**
     * Children are added in drawing order, so the title, right text and image are drawn over the
     * Toolbar's background; the bar's height comes from the Toolbar alone.
     */
    public CenterTitleActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbar = new Toolbar(context);
        toolbar.setBackgroundColor(Color.parseColor("#1F6FD1"));
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        // setTextSize(float) takes scaled pixels, while the 24 padding of the right text below is
        // raw pixels.
        tvTitle.setTextSize(18);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvRight = new TextView(context);
        tvRight.setTextColor(Color.WHITE);
        tvRight.setPadding(24, 0, 24, 0);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
        ivAction = new ImageView(context);
        // The image shares the right text's end-centre slot, so when both are visible they are
        // drawn on top of each other.
        addView(ivAction, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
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

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no room at all.
     */
    public void setActionVisible(boolean visible) {
        ivAction.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightVisible(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The right text opens clock-on; until the screen shows the duty state there, it reads 上下班.
     */
    public void setOnRightClickListener(final ActionListener listener) {
        // The default label is written only when the text is empty, so a duty state the screen set
        // earlier is kept.
        if (tvRight.length() == 0) {
            tvRight.setText("上下班");
        }
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a listener must be passed before
                // the text can be tapped.
                listener.onClockOnClick();
            }
        });
    }
}

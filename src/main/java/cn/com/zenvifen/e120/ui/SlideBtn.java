/*
 * A slider control. The constructor inflates a layout with a container, a touch-driven image, a
 * background image and a tip label, styles them from XML attributes, and gives touch handling on
 * the image to SlideBtnTouchListener. The drag positions and the listener are kept in public
 * fields, which can also be reached through static getters and setters. resetPosition lays the
 * image and the background out at their starting places again.
 */
package cn.com.zenvifen.e120.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import cn.com.zenvifen.e120.dr.R;

import app.agreement.SlideBtnTouchListener;

public class SlideBtn extends RelativeLayout {

    public RelativeLayout slideContainer;
    public TextView slideTip;
    /**
     * startX, currentX and maxX are set only through these public fields or the static setters; no
     * code in this class assigns them.
     */
    public int startX;
    public ImageView slideImage;
    public ImageView slideBg;
    public int currentX;
    public int maxX;
    /**
     * Holds either kind of listener. Because the field has the base type, code that wants progress
     * callbacks has to check for SlideProgressListener.
     */
    public SlideListener slideListener;

    public interface SlideListener {
        void onSlideFinished();
    }

    public interface SlideProgressListener extends SlideListener {
        void onSlideProgress(float ratio);
    }

    public void setSlideBtnListener(SlideListener listener) {
        slideListener = listener;
    }

    /**
     * A SlideProgressListener argument selects this more specific overload. Both overloads write
     * the same field, so the last call of either one wins.
     */
    public void setSlideBtnListener(SlideProgressListener listener) {
        slideListener = listener;
    }

    public SlideBtn(Context context) {
        super(context);
    }

    // 静态字段读写方法
    public static int getStartX(SlideBtn btn) {
        return btn.startX;
    }

    public static TextView getSlideTip(SlideBtn btn) {
        return btn.slideTip;
    }

    public static ImageView getSlideImage(SlideBtn btn) {
        return btn.slideImage;
    }

    public static ImageView getSlideBg(SlideBtn btn) {
        return btn.slideBg;
    }

    public static int getCurrentX(SlideBtn btn) {
        return btn.currentX;
    }

    public static RelativeLayout getSlideContainer(SlideBtn btn) {
        return btn.slideContainer;
    }

    public static int getMaxX(SlideBtn btn) {
        return btn.maxX;
    }

    public static SlideListener getSlideListener(SlideBtn btn) {
        return btn.slideListener;
    }

    /**
     * Each setter returns the value it stored, so a call can be used inside an expression.
     */
    public static int setStartX(SlideBtn btn, int startX) {
        btn.startX = startX;
        return startX;
    }

    public static int setCurrentX(SlideBtn btn, int currentX) {
        btn.currentX = currentX;
        return currentX;
    }

    public static int setMaxX(SlideBtn btn, int maxX) {
        btn.maxX = maxX;
        return maxX;
    }

    public SlideBtn(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The attributes are read by position in the SlideBtn styleable array, so the indexes 0 to
        // 4 used below must match the order in which that styleable declares its attributes.
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.SlideBtn);
        Drawable btnIcon = a.getDrawable(0);
        String slideTipText = a.getString(3);
        int slideTipColor = a.getColor(4, ContextCompat.getColor(context, R.color.tv_color_primary));
        Drawable slideTipRightIcon = a.getDrawable(2);
        // When the attribute is absent the default background is used, so the zero check below
        // skips the background only when the lookup itself gives 0.
        int slideBgId = a.getResourceId(1, R.drawable.shape_bg_slide_btn_call_120);
        // The TypedArray is recycled once all values have been read and must not be touched after
        // this.
        a.recycle();

        // attachToRoot is true, so the inflated views become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_slide_btn, this, true);
        slideContainer = findViewById(R.id.rl_slide_btn);
        slideImage = findViewById(R.id.iv_slide_img);
        slideBg = findViewById(R.id.iv_slide_bg);
        slideTip = findViewById(R.id.tv_slide_tip);

        if(btnIcon != null) {
            slideImage.setImageDrawable(btnIcon);
        }
        // A null or empty tip attribute shows as blank text.
        slideTip.setText(TextUtils.isEmpty(slideTipText) ? "" : slideTipText);
        slideTip.setTextColor(slideTipColor);
        if(slideTipRightIcon != null) {
            slideTip.setCompoundDrawablesWithIntrinsicBounds(null, null, slideTipRightIcon,null);

        }
        if(slideBgId != 0) {
            slideBg.setBackgroundResource(slideBgId);
        }

        // Only the image takes touches. The listener gets this view, so it can read and write the
        // drag fields through the static helpers.
        slideImage.setOnTouchListener(new SlideBtnTouchListener(this));

    }

    /**
     * Lays the slider image out at the container's left edge and the background across the
     * container, each keeping its current top and bottom, and shows the tip again.
     */
    public void resetPosition() {
        int originTop = slideImage.getTop();
        int originBot = slideImage.getBottom();
        int top = slideBg.getTop();
        int bot = slideBg.getBottom();
        // The left edge is the container's left minus the image's left margin, and the width stays
        // the same. For example, with a container left of 20 and a margin of 8, the image spans
        // from 12 to 12 plus its width. The cast requires the image's layout params to be
        // MarginLayoutParams.
        slideImage.layout(slideContainer.getLeft() - ((ViewGroup.MarginLayoutParams)slideImage.getLayoutParams()).leftMargin, originTop, slideContainer.getLeft() - ((ViewGroup.MarginLayoutParams)slideImage.getLayoutParams()).leftMargin + slideImage.getWidth(), originBot);
        // Stretches the background back across the whole container width.
        slideBg.layout(slideContainer.getLeft(), top, slideContainer.getRight(), bot);
        slideTip.setVisibility(View.VISIBLE);
    }
}

/*
 * Lets the user drag the image of a SlideBtn along its container by touch. A down event records
 * the raw x and hides the tip. Each move shifts the image and background by the x change since the
 * last event, as long as the image stays strictly inside the container less the image's margins,
 * and reports progress to a SlideProgressListener. On release, an image more than 10 px short of
 * the end snaps back with progress 0; otherwise the button resets and onSlideFinished fires with
 * progress 1. The start, current and max x positions live on SlideBtn and are read and written
 * through its static accessors.
 */
package app.agreement;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvifen.e120.ui.SlideBtn;

public class SlideBtnTouchListener implements View.OnTouchListener{
    public final SlideBtn slideBtn;

    public SlideBtnTouchListener(SlideBtn slideBtn){
        this.slideBtn = slideBtn;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Raw screen x keeps the delta unaffected by the image moving under the finger.
                SlideBtn.setStartX(slideBtn, (int) event.getRawX());
                SlideBtn.getSlideTip(slideBtn).setVisibility(View.GONE);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // The delta is measured from the previous event, because startX is overwritten at
                // the end of every move.
                int dx = ((int) event.getRawX() - cn.com.zenvifen.e120.ui.SlideBtn.getStartX(slideBtn));
                int left = cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getLeft() + dx;
                int right = cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getRight() + dx;
                int top = cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getTop();
                int bottom = cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getBottom();
                int slideBgLeft = cn.com.zenvifen.e120.ui.SlideBtn.getSlideBg(slideBtn).getLeft();
                int slideBgTop = cn.com.zenvifen.e120.ui.SlideBtn.getSlideBg(slideBtn).getTop();
                int slideBgbottom = cn.com.zenvifen.e120.ui.SlideBtn.getSlideBg(slideBtn).getBottom();

                // 下面判断移动是否超出最大距离
                cn.com.zenvifen.e120.ui.SlideBtn.setCurrentX(slideBtn,cn.com.zenvifen.e120.ui.SlideBtn.getSlideContainer(slideBtn).getLeft()
                        + ((ViewGroup.MarginLayoutParams) cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getLayoutParams()).leftMargin);

                // currentX, set just above, is the leftmost allowed image left edge: the
                // container's left plus the image's left margin. maxX is the rightmost allowed
                // right edge: the container's right minus the right margin.
                cn.com.zenvifen.e120.ui.SlideBtn.setMaxX(slideBtn,cn.com.zenvifen.e120.ui.SlideBtn.getSlideContainer(slideBtn).getRight()
                        - ((ViewGroup.MarginLayoutParams) cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getLayoutParams()).rightMargin);

                // Strict bounds: a move that would touch or cross either limit is dropped whole
                // rather than clamped, so the image can stop up to one move's delta short of the
                // end.
                if (right < cn.com.zenvifen.e120.ui.SlideBtn.getMaxX(slideBtn) && left > cn.com.zenvifen.e120.ui.SlideBtn.getCurrentX(slideBtn)) {
                    cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).layout(left, top, right, bottom);
                    // The background's left edge follows the image, while its right stays pinned
                    // to the container's right.
                    cn.com.zenvifen.e120.ui.SlideBtn.getSlideBg(slideBtn).layout(slideBgLeft + dx, slideBgTop, cn.com.zenvifen.e120.ui.SlideBtn.getSlideContainer(slideBtn).getRight(), slideBgbottom);

                    if (cn.com.zenvifen.e120.ui.SlideBtn.getSlideListener(slideBtn)!= null) {
                        // Example: currentX 20, image width 100 and maxX 520 give totalDis 400. A
                        // right edge of 320 gives currentPos 200 and progress 0.5.
                        float currentPos = right - (cn.com.zenvifen.e120.ui.SlideBtn.getCurrentX(slideBtn) + cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getWidth());
                        float totalDis = cn.com.zenvifen.e120.ui.SlideBtn.getMaxX(slideBtn) - (cn.com.zenvifen.e120.ui.SlideBtn.getCurrentX(slideBtn) + cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getWidth());
                        float progress = currentPos / totalDis;

                        if ( cn.com.zenvifen.e120.ui.SlideBtn.getSlideListener(slideBtn)instanceof cn.com.zenvifen.e120.ui.SlideBtn.SlideProgressListener) {
                            (( cn.com.zenvifen.e120.ui.SlideBtn.SlideProgressListener) cn.com.zenvifen.e120.ui.SlideBtn.getSlideListener(slideBtn)).onSlideProgress(progress);
                        }
                    }
                }

                // Updated even when the move was rejected, so that finger motion is not applied
                // later.
                cn.com.zenvifen.e120.ui.SlideBtn.setStartX(slideBtn,(int) event.getRawX());
                break;
            }
            case MotionEvent.ACTION_UP: {
                int top = cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getTop();
                int bottom = cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getBottom();
                int slideBgTop = cn.com.zenvifen.e120.ui.SlideBtn.getSlideBg(slideBtn).getTop();
                int slideBgbottom = cn.com.zenvifen.e120.ui.SlideBtn.getSlideBg(slideBtn).getBottom();

                // 下面判断移动是否超出最大距离
                cn.com.zenvifen.e120.ui.SlideBtn.setCurrentX(slideBtn,cn.com.zenvifen.e120.ui.SlideBtn.getSlideContainer(slideBtn).getLeft()
                        + ((ViewGroup.MarginLayoutParams) cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getLayoutParams()).leftMargin);

                    cn.com.zenvifen.e120.ui.SlideBtn.setMaxX(slideBtn,cn.com.zenvifen.e120.ui.SlideBtn.getSlideContainer(slideBtn).getRight()
                            - ((ViewGroup.MarginLayoutParams) cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getLayoutParams()).rightMargin);

                // A gap over 10 px means unfinished. With maxX 520, a right edge of 505 (gap 15)
                // snaps back, while 512 (gap 8) counts as finished.
                if (cn.com.zenvifen.e120.ui.SlideBtn.getMaxX(slideBtn) - cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getRight() > 10) {
                    // Snap back: the image returns to currentX, the background covers the whole
                    // container, and the tip shows again.
                    cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).layout(cn.com.zenvifen.e120.ui.SlideBtn.getCurrentX(slideBtn), top, cn.com.zenvifen.e120.ui.SlideBtn.getCurrentX(slideBtn) + cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getWidth(), bottom);
                    cn.com.zenvifen.e120.ui.SlideBtn.getSlideBg(slideBtn).layout(cn.com.zenvifen.e120.ui.SlideBtn.getSlideContainer(slideBtn).getLeft(), slideBgTop, cn.com.zenvifen.e120.ui.SlideBtn.getSlideContainer(slideBtn).getRight(), slideBgbottom);
                    cn.com.zenvifen.e120.ui.SlideBtn.getSlideTip(slideBtn).setVisibility(View.VISIBLE);

                    if (cn.com.zenvifen.e120.ui.SlideBtn.getSlideListener(slideBtn)!= null) {
                        if ( cn.com.zenvifen.e120.ui.SlideBtn.getSlideListener(slideBtn)instanceof cn.com.zenvifen.e120.ui.SlideBtn.SlideProgressListener) {
                            (( cn.com.zenvifen.e120.ui.SlideBtn.SlideProgressListener) cn.com.zenvifen.e120.ui.SlideBtn.getSlideListener(slideBtn)).onSlideProgress(0);
                        }
                    }
                } else {
                    // The position is reset before listeners hear about completion; they then get
                    // onSlideFinished followed by progress 1.
                    slideBtn.resetPosition();
                    if (cn.com.zenvifen.e120.ui.SlideBtn.getSlideListener(slideBtn)!= null) {
                        cn.com.zenvifen.e120.ui.SlideBtn.getSlideListener(slideBtn).onSlideFinished();
                        if (cn.com.zenvifen.e120.ui.SlideBtn.getSlideListener(slideBtn)instanceof cn.com.zenvifen.e120.ui.SlideBtn.SlideProgressListener) {
                            (( cn.com.zenvifen.e120.ui.SlideBtn.SlideProgressListener) cn.com.zenvifen.e120.ui.SlideBtn.getSlideListener(slideBtn)).onSlideProgress(1);
                        }
                    }
                }

                int lastx = cn.com.zenvifen.e120.ui.SlideBtn.getSlideImage(slideBtn).getLeft();
                SlideBtnTouchListener.class.getName();
                String info = "lastx:" + lastx;
                break;
            }
            default:
                break;
        }
        // Every event is consumed, so this view keeps receiving the move and up events of the
        // gesture.
        return true;
    }
}

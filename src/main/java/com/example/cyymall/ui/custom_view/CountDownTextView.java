/*
 * Shows a countdown as start text, then the remaining time, then end text, with only the time part
 * in the chosen color; it updates once per second through a CountDownTimer. setCDownDuration saves
 * the absolute end time in elapsedRealtime. Detaching from the window cancels the timer, and
 * attaching again starts a new timer for the remaining time. The text, color and unit setters take
 * effect on the next tick, so set them before setCDownDuration. When time runs out, the view shows
 * start plus end text and calls the finish listener.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.cyymall.R;
import com.example.cyymall.utils.CyyColorUtil;

/**
 * 自定义 倒计时
 */
public class CountDownTextView extends AppCompatTextView {


    private CountDownTimer mCountDownTimer;//倒数计时器
    private boolean mShowUnit;//是否显示单位中文  eg:时，分，秒
    private String mCDownStarText = "";//开始mTvCountDown正文内容
    private String mCDownEndText = "";//结束mTvCountDown正文内容
    private int mCDownTextColor = CyyColorUtil.getColor(R.color.W6);//显示时间mTvCountDown文本颜色

    private CountDownFinishListener mCountDownFinishListener;//倒数计时器结束监听
    /**
     * This absolute end time is what lets onAttachedToWindow rebuild the timer after the view has
     * been detached.
     */
    private long mCDownEndTime;//结束时刻 (elapsedRealtime)，0 表示没有进行中的倒计时

    public void setCDownDuration(long duration) {

        //取消掉之前的 mCountDownTimer
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // Starting again replaces any earlier countdown and its end time.
        mCDownEndTime = SystemClock.elapsedRealtime() + duration;
        //main thread ui  in onTick callback
        mCountDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3,725,000 ms left gives second 5, minute 2 and hour 1, shown as
                // "01:02:05", or as "01小时02分05秒" with units on.
                long second = (millisUntilFinished / 1000) % 60;
                long minute = (millisUntilFinished / (1000 * 60)) % 60;
                long hour = (millisUntilFinished / (1000 * 60 * 60));
                // Days are computed but not shown; hours are not wrapped at 24, so durations of a
                // day or more show the total hours.
                long day = (millisUntilFinished / (1000 * 60 * 60 * 24));
                String mCDownDayTime = "";
                if (mShowUnit) {
                    mCDownDayTime = String.format("%02d小时%02d分%02d秒", hour, minute, second);
                } else {
                    mCDownDayTime = String.format("%02d:%02d:%02d", hour, minute, second);
                }
                SpannableStringBuilder mCDownTextBuilder = new SpannableStringBuilder(mCDownStarText + mCDownDayTime + mCDownEndText);
                ForegroundColorSpan mCDownForegroundColorSpan = new ForegroundColorSpan(mCDownTextColor);
                // The color span runs from the end of the start text over exactly the time string;
                // the start and end text keep the view's default color.
                mCDownTextBuilder.setSpan(mCDownForegroundColorSpan, mCDownStarText.length(), mCDownStarText.length() + mCDownDayTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(mCDownTextBuilder);
            }

            @Override
            public void onFinish() {
                // Setting the end time to 0 means onAttachedToWindow will not start the countdown
                // again.
                mCDownEndTime = 0;
                setText(mCDownStarText + mCDownEndText);
                if (mCountDownFinishListener != null) {
                    mCountDownFinishListener.countDownFinishListener();
                }
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCDownEndTime != 0) {
            // If the end time passed while the view was detached, the duration becomes 0 and the
            // new timer finishes at once, which runs onFinish and the listener.
            setCDownDuration(Math.max(0, mCDownEndTime - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the timer is stopped; mCDownEndTime is kept so that attaching again resumes the
        // countdown.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void setShowUnit(boolean showUnit) {
        mShowUnit = showUnit;
    }

    public void setCDownTextColor(int cDownTextColor) {
        mCDownTextColor = cDownTextColor;
    }

    public void setCDownStarText(String cDownStarText) {
        mCDownStarText = cDownStarText;
    }

    public void setCDownEndText(String cDownEndText) {
        mCDownEndText = cDownEndText;
    }

    public void setCountDownFinishListener(CountDownFinishListener countDownFinishListener) {
        mCountDownFinishListener = countDownFinishListener;
    }

    /**
     * This is the only constructor, so the view is meant to be inflated from a layout. The
     * countdown does not start until setCDownDuration is called.
     */
    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    public interface CountDownFinishListener {
        void countDownFinishListener();
    }

}

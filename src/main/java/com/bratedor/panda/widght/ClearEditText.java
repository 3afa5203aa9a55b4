/*
 * Text field that shows a clear icon at its right edge while focused and empties its text when a
 * tap is released on that icon. The constructors resolve the icon. The focus listener then swaps
 * it in and out as the right compound drawable. The touch handler hit-tests the icon's area before
 * normal touch handling runs. A static factory also builds a horizontal shake animation.
 */
package com.bratedor.panda.widght;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.bratedor.panda.R;

public class ClearEditText extends EditText
        implements View.OnFocusChangeListener {
    private Drawable clearIcon;
    private boolean focused;

    public ClearEditText(Context context) {
        this(context,null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initClearIcon();
    }

    /**
     * Moves 0 to 10 pixels along x; CycleInterpolator turns that into counts back-and-forth swings
     * over 1000 ms, so counts 5 gives one swing every 200 ms.
     */
    public static Animation createShakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    private void initClearIcon() {
        // Use the right drawable if one is set, otherwise the default delete icon
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.login_delete);
        }
        // setCompoundDrawables uses the drawable's own bounds, so they must be set here or the
        // icon draws with no size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        setClearIconVisible(false);
        // The view is its own focus listener; a caller's later setOnFocusChangeListener replaces
        // it and stops the icon toggling.
        setOnFocusChangeListener(this);
    }

    public void shake() {
        setAnimation(createShakeAnimation(5));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(true);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearIcon != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                // Hit band is the right drawable's column: with width 400, paddingRight 10 and a
                // 40px icon with no drawable padding, totalPaddingRight is 50, so x must be 351 to
                // 389.
                boolean isInnerWidth = x > (getWidth() - getTotalPaddingRight()) &&
                        (x < (getWidth() - getPaddingRight()));
                int drawableHeight = clearIcon.getBounds().height();
                int y = (int) event.getY();
                int height = getHeight();
                // The icon is taken as vertically centred: height 100 and icon height 40 give
                // drawableY 30, so y must be 31 to 69.
                int drawableY = (height - drawableHeight) / 2;
                boolean isInnerHeight = y > drawableY && (y < (drawableY + drawableHeight));

                if (isInnerWidth && isInnerHeight) {
                    this.setText("");
                    setFocusable(true);
                }
            }
        }
        // The event always reaches the superclass, so cursor placement and focus still happen
        // after a clear.
        return super.onTouchEvent(event);
    }

    /**
     * Shows or hides the clear icon on the right side.
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}

/*
 * Slides two groups of views sideways with one ValueAnimator to hide or show them, and swaps an
 * arrow icon to match. collapse() runs the animator from 0 to 1.2, pushing forward slots right and
 * backward slots left, and expand() reverses it back to 0. Each slot's reversed flag records which
 * end it last reached, and only slots whose flag matches the current direction move. The animating
 * flag rejects new calls until the end fraction is reached, and bind() must come before
 * collapseDelayed(), which posts through the container.
 */
package app.game.arrow;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.module.game.R;

import java.util.ArrayList;
import java.util.List;

public class ArrowSwitcher {
    private View container;
    private ImageView arrowImage;
    private boolean forward = true;
    /**
     * Upper end of the offset, so at the end each view is shifted by more than its own width.
     */
    private float targetFraction = 1.2f;
    private boolean animating = false;

    private List<ArrowSlot> forwardSlots = new ArrayList<>();
    private List<ArrowSlot> backwardSlots = new ArrayList<>();

    private ValueAnimator animator = ValueAnimator.ofFloat(0, targetFraction);

    public ArrowSwitcher() {
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
                // Collapse ends at fraction 1, and expand ends at fraction 0 because it runs
                // reversed; at that point the slot flags flip and new calls are accepted again.
                if (forward && animation.getAnimatedFraction() == 0 || !forward && animation.getAnimatedFraction() == 1) {
                    finishTransition();
                }
            }
        });
    }

    private void setOffset(float offset) {
        for (ArrowSlot arrowSlot : forwardSlots) {
            // A slot moves only if its flag puts it at the other end: collapse moves reversed
            // slots and expand moves the rest.
            if (forward && !arrowSlot.reversed || !forward && arrowSlot.reversed) {
                // At offset 1.2 a 100-pixel-wide forward slot sits at 132 pixels, while a backward
                // slot of the same width sits at -120.
                arrowSlot.view.setTranslationX(arrowSlot.view.getWidth() * offset * 1.1f);
            }
        }

        for (ArrowSlot arrowSlot : backwardSlots) {
            if (forward && !arrowSlot.reversed || !forward && arrowSlot.reversed) {
                arrowSlot.view.setTranslationX(-arrowSlot.view.getWidth() * offset);
            }
        }
    }

    private void finishTransition() {
        for (ArrowSlot arrowSlot : forwardSlots) {
            // Hidden slots keep their flag, so the next transition in the opposite direction skips
            // them.
            if (arrowSlot.view.getVisibility() == View.VISIBLE) {
                arrowSlot.reversed = forward;
            }
        }
        for (ArrowSlot arrowSlot : backwardSlots) {
            if (arrowSlot.view.getVisibility() == View.VISIBLE) {
                arrowSlot.reversed = forward;
            }
        }
        animating = false;
    }

    public void bind(View container, ImageView arrowImage) {
        this.container = container;
        this.arrowImage = arrowImage;
    }

    public boolean isForward() {
        return forward;
    }

    public void expand() {
        if (animating) {
            return;
        }
        animating = true;
        forward = true;
        // reverse() from the idle start plays 1.2 down to 0; the running check avoids restarting a
        // transition that is already in progress.
        if (!animator.isRunning()) {
            animator.reverse();
        }
        if (arrowImage != null) {
            arrowImage.setImageDrawable(arrowImage.getResources().getDrawable(R.mipmap.tt_right_arrow));
        }
    }

    public void collapse() {
        if (animating) {
            return;
        }
        animating = true;
        forward = false;
        if (!animator.isRunning()) {
            animator.start();
        }
        if (arrowImage != null) {
            arrowImage.setImageDrawable(arrowImage.getResources().getDrawable(R.mipmap.tt_left_arrow));
        }
    }

    public void toggle() {
        if (forward) {
            collapse();
        } else {
            expand();
        }
    }

    public void collapseDelayed(long delay) {
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrowSwitcher.this.collapse();
            }
        }, delay);
    }

    public void addForwardSlot(View view) {
        ArrowSlot arrowSlot = new ArrowSlot();
        arrowSlot.view = view;
        // New slots start reversed, meaning expanded, so the first collapse moves them.
        arrowSlot.reversed = true;
        forwardSlots.add(arrowSlot);
    }

    public void addBackwardSlot(View view) {
        ArrowSlot arrowSlot = new ArrowSlot();
        arrowSlot.view = view;
        arrowSlot.reversed = true;
        backwardSlots.add(arrowSlot);
    }
}

package com.module.old.widget.seattag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.seat.SeatInfo;

/**
 * Draws the seats of a machine: each seat's icon (or a plain mark when it has none) in its row and
 * column cell, moved by its offset, scaled and faded as the seat says.
 */
public class SeatTagView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<SeatInfo> seats = new ArrayList<>();

    public SeatTagView(Context context) {
        super(context);
    }

    public void setSeatList(List<SeatInfo> seatInfos) {
        seats.clear();
        seats.addAll(seatInfos);
        invalidate();
    }

    public void release() {
        seats.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (SeatInfo seat : seats) {
            float left = seat.getCol() * seat.getWidth() + seat.getPadding() + seat.getOffsetX();
            float top = seat.getRow() * seat.getHeight() + seat.getPadding() + seat.getOffsetY();
            float scale = seat.getScale() == 0 ? 1 : seat.getScale();
            RectF cell = new RectF(left, top, left + seat.getWidth() * scale, top + seat.getHeight() * scale);
            paint.setAlpha(Math.round(255 * (seat.getAlpha() == 0 ? 1 : seat.getAlpha())));
            if (seat.getIcon() != null) {
                canvas.drawBitmap(seat.getIcon(), new Rect(0, 0, seat.getIcon().getWidth(), seat.getIcon().getHeight()), cell, paint);
            } else {
                canvas.drawOval(cell, paint);
            }
        }
    }
}

// Stand-in for the ScratchView library (not served): a grey cover that a finger scratches away.
// It counts the share of its area that touches have covered, reports it in percent,
// and calls onRevealed once when half is scratched.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {
    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    private static final int CELLS = 20;
    private final boolean[] scratched = new boolean[CELLS * CELLS];
    private final Paint cover = new Paint();
    private int scratchedCount;
    private boolean revealed;
    private IRevealListener revealListener;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.GRAY);
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int column = (int) (event.getX() * CELLS / getWidth());
        int row = (int) (event.getY() * CELLS / getHeight());
        int before = scratchedCount;
        for (int r = row - 1; r <= row + 1; r++) {
            for (int c = column - 1; c <= column + 1; c++) {
                if (r >= 0 && r < CELLS && c >= 0 && c < CELLS && !scratched[r * CELLS + c]) {
                    scratched[r * CELLS + c] = true;
                    scratchedCount++;
                }
            }
        }
        if (scratchedCount != before) {
            invalidate();
            float percent = 100f * scratchedCount / scratched.length;
            if (revealListener != null) {
                revealListener.onRevealPercentChangedListener(this, percent);
                if (!revealed && percent >= 50) {
                    revealed = true;
                    revealListener.onRevealed(this);
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (float) getWidth() / CELLS;
        float cellHeight = (float) getHeight() / CELLS;
        for (int i = 0; i < scratched.length; i++) {
            if (!scratched[i]) {
                float left = (i % CELLS) * cellWidth;
                float top = (i / CELLS) * cellHeight;
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, cover);
            }
        }
    }
}

/*
 * Adds day separators to a RecyclerView timeline. getItemOffsets opens a fixed gap above each row
 * that starts a day, and onDraw paints into that gap a stretch of the centre line, a rounded pill
 * holding the day's label, and the day's surplus text to the right of the pill. Both passes ask
 * dayStart whether a row qualifies, and both refresh the row's content description so the drawn
 * text is also exposed to accessibility. The provider is queried by adapter position, so it must
 * answer for any position below the adapter's item count.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.bookkeeping.R;

/**
 * Day labels on the home timeline: above the first record of each day it leaves a gap in which the
 * centre line goes on, with the day's label ("d日" ...) in a pill on the line and the day's surplus
 * beside it.
 */
public class RecordDecoration extends RecyclerView.ItemDecoration {

    /** The row model at an adapter position. */
    public interface ItemInfoProvider {
        BookRecordItemViewModel getItemInfo(int position);
    }

    /**
     * Maps adapter positions to row models; queried once per child in each layout and draw pass.
     */
    private final ItemInfoProvider provider;
    /**
     * The gap above a day's first row, in pixels: 32 dp, so 64 px at density 2. onDraw fills
     * exactly this band.
     */
    private final int headerHeight;
    private final float lineWidth;
    private final float pillPadding;
    private final float textGap;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint surplusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pill = new RectF();

    public RecordDecoration(Context context, ItemInfoProvider provider) {
        this.provider = provider;
        float density = context.getResources().getDisplayMetrics().density;
        // Text sizes use scaledDensity so that they follow the user's font scale, while gaps and
        // the line use plain density.
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        headerHeight = (int) (32 * density);
        lineWidth = 2 * density;
        pillPadding = 8 * density;
        textGap = 10 * density;
        linePaint.setColor(ContextCompat.getColor(context, R.color.bk_home_line));
        pillPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(12 * scaled);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        surplusPaint.setColor(ContextCompat.getColor(context, R.color.color_999));
        surplusPaint.setTextSize(12 * scaled);
    }

    /**
     * Returns the model only for a non-header row marked as first of its day. It returns null for
     * a detached view (NO_POSITION), a missing adapter, a position past the adapter's end or a
     * null model, and callers treat every null as "no gap, no label".
     */
    private BookRecordItemViewModel dayStart(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount()) {
            return null;
        }
        BookRecordItemViewModel item = provider.getItemInfo(position);
        if (item == null || item.isHeader.get() || !item.isFirst.get()) {
            return null;
        }
        return item;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        BookRecordItemViewModel item = dayStart(parent, view);
        // Only the top edge is offset: a day-start row at density 2 gets 64 px above it, and any
        // other row gets 0.
        outRect.set(0, item != null ? headerHeight : 0, 0, 0);
        describe(view, item);
    }

    /**
     * The day's label is drawn, not a view: the first row of a day tells it to accessibility, at
     * layout and each frame, as a deletion changes a day's surplus without laying its row out anew.
     */
    private static void describe(View row, BookRecordItemViewModel item) {
        // A null description also clears one left on a recycled view that used to start a day.
        row.setContentDescription(item != null ? item.dateLabel.get() + " " + item.daySurplusText.get() : null);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float centerX = parent.getWidth() / 2f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            BookRecordItemViewModel item = dayStart(parent, child);
            describe(child, item);
            if (item == null) {
                continue;
            }
            // The child's top plus its translation makes the band track rows that item animations
            // are moving, so the line ends where the row is actually drawn.
            float bottom = child.getTop() + child.getTranslationY();
            float top = bottom - headerHeight;
            c.drawRect(centerX - lineWidth / 2, top, centerX + lineWidth / 2, bottom, linePaint);

            String label = item.dateLabel.get() == null ? "" : item.dateLabel.get();
            Paint.FontMetrics fm = labelPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float halfWidth = labelPaint.measureText(label) / 2 + pillPadding;
            float middle = (top + bottom) / 2;
            // The pill is the text height plus 2 px above and below, centred on the band, and
            // pillPadding wider than the text on each side. A null label is drawn as an empty pill
            // 2 × pillPadding wide.
            pill.set(centerX - halfWidth, middle - textHeight / 2 - 2, centerX + halfWidth, middle + textHeight / 2 + 2);
            // A corner radius of half the height makes both ends fully round.
            c.drawRoundRect(pill, pill.height() / 2, pill.height() / 2, pillPaint);
            // Ascent is negative, so subtracting the mean of ascent and descent centres the glyphs
            // on the band. For example, ascent −11 and descent 3 give a baseline of middle + 4.
            float baseline = middle - (fm.ascent + fm.descent) / 2;
            c.drawText(label, centerX, baseline, labelPaint);

            String surplus = item.daySurplusText.get();
            if (surplus != null && surplus.length() > 0) {
                // The surplus is left-aligned, starts textGap to the right of the pill and shares
                // the label's baseline.
                c.drawText(surplus, pill.right + textGap, baseline, surplusPaint);
            }
        }
    }
}

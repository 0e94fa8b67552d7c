/*
 * Builds one TextView tab per title for a RecyclerTabLayout tied to a ViewPager. Binding compares
 * each position with getCurrentIndicatorPosition to style the selected tab. A tap moves the pager
 * to that position with smooth scrolling. The tab count is the size of the titles list, which is
 * held by reference.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torrenix.module.ui.widget.RecyclerTabLayout;

import java.util.List;

/**
 * The year or month tabs of the chart screen: one tab of a fixed width per title, the selected one
 * larger and opaque; a tap shows that page.
 */
public class PagerTabAdapter extends RecyclerTabLayout.Adapter<PagerTabAdapter.TabViewHolder> {
    /**
     * Held, not copied; changes to the list show only after the adapter is told of them.
     */
    private final List<String> titles;
    /**
     * Width in pixels for every tab, since RecyclerView.LayoutParams takes pixels.
     */
    private final int tabWidth;

    public PagerTabAdapter(ViewPager viewPager, List<String> titles, int tabWidth) {
        super(viewPager);
        this.titles = titles;
        this.tabWidth = tabWidth;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // A fixed width and full height make every tab the same size however long its title.
        textView.setLayoutParams(new RecyclerView.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        return new TabViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, final int position) {
        // Selection is read at bind time, so a tab's look changes only when it is rebound after
        // the indicator moves.
        boolean selected = position == getCurrentIndicatorPosition();
        holder.titleView.setText(titles.get(position));
        // For example, the selected tab gets 17sp bold white and the others 14sp regular.
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 17 : 14);
        holder.titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // 0x99FFFFFF is white with alpha 0x99 of 0xFF, about 60% opaque.
        holder.titleView.setTextColor(selected ? Color.WHITE : 0x99FFFFFF);
        holder.titleView.setSelected(selected);
        // Each bind sets a new listener, replacing the one left from the view's previous position;
        // position is captured as final.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewPager().setCurrentItem(position, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One tab per title; an empty list shows no tabs.
        return titles.size();
    }

    /** One tab's title. */
    public static class TabViewHolder extends RecyclerView.ViewHolder {
        /**
         * The item view itself, cast once, so binding needs no view lookup.
         */
        final TextView titleView;

        TabViewHolder(TextView itemView) {
            super(itemView);
            titleView = itemView;
        }
    }
}

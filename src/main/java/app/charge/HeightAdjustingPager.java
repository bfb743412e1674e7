/*
 * ViewPager whose height follows the page being shown. On its first measure pass it measures each
 * child with an unbounded height and caches the results. Every pass then forces an exact height
 * taken from the cached entry for currentPage. While the user swipes, onPageScrolled updates
 * currentPage and requests a new layout whenever the page changes, which runs onMeasure again.
 */
package app.charge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Height adjusting with current child view when swiped.
 */
public class HeightAdjustingPager extends ViewPager {
    /** Heights of the children, measured once. */
    public List<Integer> measuredHeights = new ArrayList<>();

    /** Page whose height is used when measuring. */
    public int currentPage = 0;

    public HeightAdjustingPager(Context context) {
        super(context);
    }

    public HeightAdjustingPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cache fills only once, so later passes reuse the first heights; with no children it
        // stays empty and the incoming spec is kept.
        if (measuredHeights.isEmpty()) {
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                childView.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int height = childView.getMeasuredHeight();
                measuredHeights.add(height);
            }
        }
        if (!measuredHeights.isEmpty()) {
            var listSize = measuredHeights.size();
            // The modulo keeps the index in range, for example currentPage 4 with three cached
            // heights reads index 1.
            var index = currentPage % listSize;
            var measuredHeight = measuredHeights.get(index);
            heightMeasureSpec =
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int previousPage = currentPage;
        currentPage = position;
        // An offset above 0.99 counts as reaching the next page, so position 2 at offset 0.995
        // sets currentPage to 3.
        if (positionOffset > 0.99) {
            /* The scroll has almost reached the next page. */
            currentPage = position + 1;
        }
        if (currentPage != previousPage) {
            /* Measures again with the new page's height. */
            requestLayout();
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
}

/*
 * Text view that opens a popup list of adapter rows below itself on tap and closes it on a second
 * tap or an outside touch. Styled attributes read at construction set the row height, height cap,
 * backgrounds and an end-side arrow drawable. Opening and closing swap the background and animate
 * the arrow unless it is locked. Selecting an entry shows its title, hides that entry from the
 * adapter and resizes the popup to the remaining rows.
 */
package app.ui.dropdown

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.norvera.ResourceIds

class DropdownView<DataType>: AppCompatTextView {
    lateinit var popupWindow: PopupWindow
    lateinit var listView: RecyclerView

    private var arrowDrawable: Drawable? = null
    private var backgroundDrawable: Drawable? = null

    /**
     * -1 means no resource was given, and both values are checked before use.
     */
    private var closedBackgroundRes = -1
    private var openBackgroundRes = -1

    /**
     * Either value may hold WRAP_CONTENT, which is negative, instead of pixels; computeHeight
     * checks for it.
     */
    private var itemHeight = 0
    private var maxHeight = 0

    var isExpanded = false

    private var arrowLocked = false
    private var autoSelect = false

    private var adapter: DropdownAdapter<DataType, *>? = null
    /**
     * Raw index into the adapter's items, or -1 until select is called.
     */
    var selectedPosition = -1
    private val dismissListener = PopupWindow.OnDismissListener { onPopupDismissed() }

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrRes: AttributeSet?) : super(context, attrRes) {
        initAttributes(context, attrRes)
    }

    constructor(context: Context, attrRes: AttributeSet?, defStyleAttr: Int) : super(context, attrRes, defStyleAttr) {
        initAttributes(context, attrRes)
    }

    /**
     * Runs on every popup dismissal, including outside touches that bypass dismiss(), so
     * isExpanded is cleared here.
     */
    private fun onPopupDismissed() {
        isExpanded = false
        if (!arrowLocked) {
            rotateArrow(false)
            if (closedBackgroundRes != -1) setBackgroundResource(closedBackgroundRes)
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun rotateArrow(rotateUp: Boolean) {
        // Animates across 0 to 10000, the full Drawable level range: upward when opening, back
        // down when closing.
        val start = if (rotateUp) 0 else 10000
        val end = if (rotateUp) 10000 else 0
        arrowDrawable?.let {
            ObjectAnimator.ofInt(it, "level", start, end).start()
        }
    }

    // Popup height: all items, capped at maxHeight unless maxHeight or the item height is WRAP_CONTENT
    private fun computeHeight(): Int {
        // With 5 rows of 48px and maxHeight 200px, the total of 240 is capped to 200. A
        // WRAP_CONTENT item height is negative, so the result falls to WRAP_CONTENT.
        val totalHeight = (adapter?.itemCount?: 0) * itemHeight
        return if (maxHeight != ViewGroup.LayoutParams.WRAP_CONTENT && itemHeight >= 0) totalHeight.coerceAtMost(maxHeight)
        else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun dismiss() {
        if (closedBackgroundRes != -1) setBackgroundResource(closedBackgroundRes)
        if (!arrowLocked) rotateArrow(false)
        popupWindow.dismiss()
    }

    private fun createListView(context: Context): RecyclerView {
        return RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun createPopupWindow(context: Context): PopupWindow {
        return PopupWindow(context).apply {
            contentView = listView
            isOutsideTouchable = true
            // Focusable with outside touches enabled, so a tap outside the popup closes it and
            // fires dismissListener.
            isFocusable = true
            setOnDismissListener(dismissListener)
            backgroundDrawable?.let { setBackgroundDrawable(it) }
        }
    }

    fun show() {
        // Nothing opens when the adapter has no visible rows, for example a one-item list whose
        // only item is hidden.
        if ((adapter?.itemCount ?: 0) > 0) {
            if (openBackgroundRes != -1) setBackgroundResource(openBackgroundRes)
            if (!arrowLocked) rotateArrow(true)
            isExpanded = true
            popupWindow.showAsDropDown(this)
        }
    }

    fun selectedItem() : DataType? {
        // Indexes the raw item list, not the shifted row positions, which matches the index passed
        // to select.
        return adapter?.getItemOrNull(selectedPosition)
    }

    private fun initAttributes(context: Context, attrRes: AttributeSet?) {
        isExpanded = false
        val array = context.obtainStyledAttributes(attrRes,ResourceIds.DropdownStyleable.DropdownView)

        // getLayoutDimension accepts pixel sizes or layout keywords, so an unset value stays
        // WRAP_CONTENT.
        itemHeight = array.getLayoutDimension(
            ResourceIds.DropdownStyleable.ItemHeight,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        maxHeight = array.getDimensionPixelSize(
            ResourceIds.DropdownStyleable.MaxHeight,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        closedBackgroundRes = array.getResourceId(ResourceIds.DropdownStyleable.ClosedBackground, -1)
        openBackgroundRes = array.getResourceId(ResourceIds.DropdownStyleable.OpenBackground, -1)

        if (array.hasValue(ResourceIds.DropdownStyleable.BackgroundDrawable)) {
            backgroundDrawable = array.getDrawable(ResourceIds.DropdownStyleable.BackgroundDrawable)
        }
        if (array.hasValue(ResourceIds.DropdownStyleable.ArrowDrawable)) {
            arrowDrawable = array.getDrawable(ResourceIds.DropdownStyleable.ArrowDrawable)
            setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
        }

        autoSelect = array.getBoolean(ResourceIds.DropdownStyleable.AutoSelect, false)
        array.recycle()

        // listView must exist before createPopupWindow runs, because that call installs it as the
        // popup's content.
        listView = createListView(context)
        popupWindow = createPopupWindow(context)

    }

    fun select(title: String?, position: Int) {
        selectedPosition = position
        text = title
        dismiss()
        // Hiding drops the row count by one, so the popup height is recomputed afterwards.
        adapter?.hideItemAt(position)
        updatePopupHeight()
    }

    private fun updatePopupHeight() {
        popupWindow.height = computeHeight()
    }

    /**
     * Unlike select, this leaves selectedPosition and the popup's open state unchanged.
     */
    fun setSelectionWithTitle(index: Int, title: String) {
        adapter?.hideItemAt(index)
        text = title
        updatePopupHeight()
    }

    fun setAdapter(adapter: DropdownAdapter<DataType, *>) {
        this.adapter = adapter
        listView.adapter = adapter
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        listView.addItemDecoration(itemDecoration)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // The popup takes the width offered to this view, and its height is refreshed on each
        // measure pass.
        popupWindow.width = widthSize

        popupWindow.height = computeHeight()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Toggles only on finger lift; super still runs, so normal click handling and listeners
        // fire as well.
        if (event?.action == MotionEvent.ACTION_UP && isEnabled && isClickable) {
            if (!popupWindow.isShowing) {
                show()
            } else {
                dismiss()
            }
        }
        return super.onTouchEvent(event)
    }
}

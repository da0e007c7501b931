// Stand-in for the AndroidToggleSwitch library (not served by the registry): two labelled buttons,
// one checked at a time.
package belka.us.androidtoggleswitch.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

class ToggleSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnToggleSwitchChangeListener {
        fun onToggleSwitchChangeListener(position: Int, isChecked: Boolean)
    }

    private var listener: OnToggleSwitchChangeListener? = null
    private var checked = -1

    var labels: List<String> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            value.forEachIndexed { index, label ->
                addView(TextView(context).apply {
                    text = label
                    setPadding(24, 12, 24, 12)
                    setOnClickListener { select(index, true) }
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            paint()
        }

    /**
     * The labels and colours are fixed here, and custom XML attributes passed in attrs are
     * ignored; the library instead reads its own attributes for labels and colours.
     */
    init {
        orientation = HORIZONTAL
        labels = listOf("Wallet", "Bank")
    }

    fun setOnToggleSwitchChangeListener(l: OnToggleSwitchChangeListener) {
        listener = l
    }

    fun getCheckedTogglePosition() = checked

    fun setCheckedTogglePosition(position: Int) = select(position, false)

    private fun select(position: Int, notify: Boolean) {
        checked = position
        paint()
        if (notify) listener?.onToggleSwitchChangeListener(position, true)
    }

    private fun paint() {
        for (i in 0 until childCount) {
            val view = getChildAt(i) as TextView
            view.setBackgroundColor(if (i == checked) Color.parseColor("#0FBA45") else Color.LTGRAY)
            view.setTextColor(if (i == checked) Color.WHITE else Color.BLACK)
        }
    }
}

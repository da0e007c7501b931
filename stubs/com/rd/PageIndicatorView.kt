// Stand-in for the PageIndicatorView library (not served by the registry): a row of dots, the
// selected one in the accent colour.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var count: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var selection: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 3f
        for (i in 0 until count) {
            paint.color = if (i == selection) Color.parseColor("#0FBA45") else Color.LTGRAY
            canvas.drawCircle(radius + i * radius * 3, height / 2f, radius, paint)
        }
    }
}

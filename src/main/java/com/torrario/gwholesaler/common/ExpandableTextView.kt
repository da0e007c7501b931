package com.torrario.gwholesaler.common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Collapses a TextView to a number of lines with a clickable "more" link, and toggles between the
 * collapsed text and the full text with a "less" link.
 */
class ExpandableTextView {

    companion object {

        private const val LESS_TEXT = "Read Less"

        /**
         * Works on the text the view holds when called. expandText is the link shown after the
         * collapsed text; viewMore true starts collapsed to maxLine lines, false starts with the
         * full text and the "less" link. Text that fits in maxLine lines is left as it is.
         */
        @JvmStatic
        fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean) {
            show(tv, tv.text.toString(), maxLine, expandText, viewMore)
        }

        /**
         * Each link calls back in here with the other state and the original fullText, not the
         * spanned text the view now holds. This keeps repeated toggles from adding "... " or link
         * text again and again.
         */
        private fun show(tv: TextView, fullText: String, maxLine: Int, expandText: String, collapsed: Boolean) {
            if (!collapsed) {
                setTextWithLink(tv, "$fullText ", LESS_TEXT) {
                    show(tv, fullText, maxLine, expandText, true)
                }
                return
            }
            tv.text = fullText
            // The line count is known only after layout.
            tv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once so it runs for this layout pass only. Later layouts would
                    // otherwise cut the already collapsed text again.
                    tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layout = tv.layout ?: return
                    if (layout.lineCount <= maxLine) {
                        return
                    }
                    val suffix = "... "
                    // Room is made on the last kept line for the suffix and the link. For example,
                    // with the line ending at 120, a 4-char suffix and a 9-char link give cut =
                    // 107. The clamp at 0 keeps substring from getting a negative end.
                    val lineEnd = layout.getLineEnd(maxLine - 1)
                    val cut = (lineEnd - suffix.length - expandText.length).coerceAtLeast(0)
                    setTextWithLink(tv, fullText.substring(0, cut).trimEnd() + suffix, expandText) {
                        show(tv, fullText, maxLine, expandText, false)
                    }
                }
            })
            tv.requestLayout()
        }

        private fun setTextWithLink(tv: TextView, text: String, link: String, onClick: () -> Unit) {
            val builder = SpannableStringBuilder(text)
            val start = builder.length
            builder.append(link)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the ClickableSpan receives no taps.
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.setText(builder, TextView.BufferType.SPANNABLE)
        }
    }
}

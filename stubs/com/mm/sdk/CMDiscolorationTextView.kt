// Stand-in for the maker's SDK text view (com.mm.sdk), which no registry serves.
package com.mm.sdk

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.privacy.sdk.ui.widget.agreement.AgreementManager

/**
 * Shows a text with the user agreement and the privacy policy titles coloured and tappable; a tap
 * reaches AgreementManager's listener.
 */
class CMDiscolorationTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setDiscolorationText(text: String, userAgreement: String, privacyPolicy: String, color: Int) {
        val spannable = SpannableString(text)
        link(spannable, text, userAgreement, color) { AgreementManager.listener?.onUserAgreementClick() }
        link(spannable, text, privacyPolicy, color) { AgreementManager.listener?.onPrivacyPolicyClick() }
        setText(spannable)
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(spannable: SpannableString, text: String, word: String, color: Int, onClick: () -> Unit) {
        val start = text.indexOf(word)
        if (start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

// Stand-in for the privacy SDK (com.privacy.sdk), which no registry serves.
package com.privacy.sdk.ui.widget.agreement

import com.mm.pp.vv.ui.utils.CMUtils

/** What the app hears from the agreement dialog; agreeing is remembered. */
abstract class AgreementListener {
    open fun onAgree() {
        CMUtils.setAgreed(true)
    }

    open fun onDisagree(proceed: Boolean) {}

    open fun onUserAgreementClick() {}

    open fun onPrivacyPolicyClick() {}
}

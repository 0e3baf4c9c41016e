// Stand-in for the privacy SDK (com.privacy.sdk), which no registry serves.
package com.privacy.sdk.ui.widget.config

import com.lanvedor.udzilv.R
import com.mm.pp.vv.ui.utils.CMBaseActivity

/** The policy pages' addresses, read from the app's settings (res/values/settings.xml). */
object UrlConfig {
    val userAgreementUrl: String
        get() = CMBaseActivity.getContext().getString(R.string.user_agreement_url)

    val privacyPolicyUrl: String
        get() = CMBaseActivity.getContext().getString(R.string.privacy_policy_url)
}

// Stand-in for the privacy SDK (com.privacy.sdk), which no registry serves.
package com.privacy.sdk.ui.widget.agreement

object AgreementManager {
    var listener: AgreementListener? = null
}

/*
 * Builds the personal "me" screen: after lazy load, each of six buttons gets a handler. Most
 * handlers route through baseActivity.navigate. The privacy and agreement buttons share the
 * secrets route and differ only by the url they pass from UrlConfig. The copy button puts a fixed
 * contact string on the system clipboard and shows a toast. The guide button clears the stored
 * guide data before it opens the guide route.
 */
package com.lanvedor.udzilv.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.lanvedor.udzilv.databinding.FragmentMeBinding
import com.privacy.sdk.ui.widget.config.UrlConfig
import app.health.store.HealthDataRepository

@Route(path = "/module_pure/me")
class UdzlMeFragment : CMBaseFragment() {
    private lateinit var binding: FragmentMeBinding

    private fun setupClickListeners() {
        binding.aboutButton.setOnClickListener {
            onAboutClick(it)
        }

        binding.guideButton.setOnClickListener {
            onGuideClick(it)
        }

        binding.collectButton.setOnClickListener {
            onCollectClick(it)
        }

        binding.secretsButton.setOnClickListener {
            onSecretsClick(it)
        }

        binding.qqCopyButton.setOnClickListener {
            onQqCopyClick(it)
        }

        binding.agreementButton.setOnClickListener {
            onAgreementClick(it)
        }
    }

    private fun onSecretsClick(it: View) {
        // Same route as onAgreementClick, here with the privacy policy URL.
        baseActivity.navigate(
            "/module_mine/index/secrets",
            mapOf("url" to UrlConfig.privacyPolicyUrl))
    }

    /**
     * 收藏页：点击
     */
    private fun onCollectClick(it: View) {
        baseActivity.navigate("/module_flavors/collect")
    }

    /**
     * 复制联系方式
     */
    private fun onQqCopyClick(it: View) {
        // Puts the contact text on the system clipboard as plain text labelled "qq_number", then
        // confirms with a short toast.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("qq_number", "support@contact.example")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()

    }

    /**
     * 用户协议：点击
     */
    private fun onAgreementClick(it: View) {
        baseActivity.navigate(
            "/module_mine/index/secrets",

            mapOf("url" to UrlConfig.userAgreementUrl),
        )
    }

    /**
     * 重新填写引导信息：点击
     */
    private fun onGuideClick(it: View) {
        // Clearing comes before navigation, so the guide route opens after the stored guide data
        // has been removed.
        HealthDataRepository.clearGuideData()
        baseActivity.navigate(
            "/module_flavors/guide",
        )
    }

    private fun initData() {
    }

    private fun onAboutClick(it: View) {
        baseActivity.navigate(
            "/module_mine/index/about")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing guards this, so each lazy load sets the listeners again, and setOnClickListener
     * simply replaces the earlier ones.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()

        initData()
        setupClickListeners()
    }
}

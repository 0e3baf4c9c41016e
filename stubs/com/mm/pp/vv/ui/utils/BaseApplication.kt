// Stand-in for the maker's base library (com.mm.pp.vv.ui.utils), which no registry serves.
package com.mm.pp.vv.ui.utils

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.net.JarURLConnection

/**
 * Base application: starts ARouter and registers every route group (ARouter$$Group$$*) on the
 * class path, the app's and ARouter's own, so that each routed page opens.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        CMBaseActivity.appContext = this
        AppStore.init(this)
        // Registered before init, so that init finds ARouter's own services (interceptors, autowiring).
        routeGroups().forEach { LogisticsCenter.addRouteGroupDynamic(it.javaClass.simpleName.substringAfterLast('$'), it) }
        ARouter.init(this)
    }

    private fun routeGroups(): List<IRouteGroup> {
        val dir = "com/alibaba/android/arouter/routes"
        val names = mutableSetOf<String>()
        for (url in javaClass.classLoader!!.getResources(dir)) {
            if (url.protocol == "jar") {
                (url.openConnection() as JarURLConnection).jarFile.entries().toList().map { it.name }
                    .filter { it.startsWith("$dir/") }.mapTo(names) { it.substringAfterLast('/') }
            } else {
                File(url.toURI()).list()?.let { names.addAll(it) }
            }
        }
        return names.filter { it.startsWith("ARouter\$\$Group\$\$") && it.endsWith(".class") }
            .map { Class.forName("com.alibaba.android.arouter.routes." + it.removeSuffix(".class")) }
            .filter { IRouteGroup::class.java.isAssignableFrom(it) }
            .map { it.getDeclaredConstructor().newInstance() as IRouteGroup }
    }
}

/*
 * Stateless helpers for a calendar/health app. They split a Chinese-formatted timestamp into
 * display pieces, convert sp and dp to pixels, check for an active network, count whole years
 * since a stored date, and map height and weight to a BMI label. No state is shared between calls,
 * so they can be called in any order.
 */
package com.lanvedor.calendar.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit

object HealthUtils {
    // 拆分字符串为年月、月日、时分
    @RequiresApi(Build.VERSION_CODES.O)
    fun splitDateTime(standardDateTime: String): Triple<String, String, String> {
        // 定义标准格式的解析器（完全匹配输入格式）
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm")

        // Any parse failure, such as a wrong separator or an invalid day, is rethrown as
        // IllegalArgumentException with the original exception as its cause, so callers must catch
        // it rather than expect a fallback value.
        return try {
            // 解析为LocalDateTime对象（关键：通过对象获取各字段）
            val dateTime = LocalDateTime.parse(standardDateTime, inputFormatter)

            // 从时间对象中提取各字段
            val year = dateTime.get(ChronoField.YEAR)
            // Month, day, hour and minute are formatted with %02d, so single digits come back
            // zero-padded ("03月05日", "09:07"); the year is printed unpadded.
            val month = dateTime.get(ChronoField.MONTH_OF_YEAR)
            val day = dateTime.get(ChronoField.DAY_OF_MONTH)
            val hour = dateTime.get(ChronoField.HOUR_OF_DAY)
            val minute = dateTime.get(ChronoField.MINUTE_OF_HOUR)

            // 格式化每个部分
            Triple(
                "%d年%02d月".format(year, month),  // 合并年月
                "%02d月%02d日".format(month, day),  // 合并月日
                "%02d:%02d".format(hour, minute)   // 合并时分
            )

        } catch (e: Exception) {
            // 精细化错误信息（包含原始异常）
            throw IllegalArgumentException(
                "输入字符串不符合标准格式（yyyy年MM月dd日HH：mm），当前输入：$standardDateTime",
                e
            )
        }
    }

    /**
     * 将SP单位转换为像素单位
     * @param context 上下文（用于获取屏幕密度）
     * @param sp 要转换的SP值
     * @return 转换后的像素值（已加0.5，便于取整）
     */
    fun spToPx(context: Context, sp: Int): Float {
        val density = context.resources.displayMetrics.scaledDensity
        // The 0.5 lets a caller's truncation to Int round to nearest, e.g. 14sp at scaledDensity
        // 2.25 gives 32.0, which truncates to 32 instead of 31.5 falling to 31.
        return (sp * density + 0.5f)
    }
    // 将DP单位转换为像素单位（辅助函数）
    fun dpToPx(context: Context, dp: Int): Float {
        // This uses density, not scaledDensity, so the result ignores the user's font-size
        // setting, unlike spToPx.
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f)
    }
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or a null system service returns false right away, without touching the
        // network state.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun yearsSince(savedDateStr: String): Int {
        // The stored string must be ISO-style "yyyy-MM-dd".
        return try {
            // 使用java.time计算相隔年数
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val startDate = LocalDate.parse(savedDateStr, formatter)
            val endDate = LocalDate.now()

            // 使用ChronoUnit计算整年数
            ChronoUnit.YEARS.between(startDate, endDate).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            // A bad format returns 0 after logging, which callers cannot tell apart from a date
            // less than a year old.
            0  // 保底返回0
        }
    }
    /**
     * BMI计算状态
     * @param height 测量人身高
     * @param weight 测量人体重
     * @param gender 性别
     *       0——》女
     *       1——》男
     */
    public fun getBmiStatus(gender:Int,height: Double, weight: Double): String {
        // Non-positive height or weight returns the normal label instead of dividing by zero.
        if (height <= 0 || weight <= 0){
            return "正常"
        }else{
            //身高厘米转成米
            val heightInMeters = height / 100.0
            // Height is in centimetres. For example, 170 cm and 65 kg give 65 / (1.7 × 1.7) ≈
            // 22.5.
            val bmi = weight / (heightInMeters * height / 100.0)
            // Only 0 selects the first table; any other gender value uses the second table.
            if (gender == 0){
                // 状态判定
                return when {
                    bmi <= 18.4     -> "偏瘦"
                    bmi > 18.4 && bmi <= 23.9 -> "正常"
                    bmi > 23.9 && bmi <= 29.9 -> "偏胖"
                    else -> "肥胖"  // >29.9
                }

            }else{
                // 状态判定
                return when {
                    bmi < 20     -> "偏瘦"
                    // The ranges must stay contiguous: 22.5 is "正常" here and also in the first
                    // table.
                    bmi in 20.0..24.9 -> "正常"
                    bmi > 24.9 && bmi <= 31.9 -> "偏胖"
                    else -> "肥胖"  // >31.9
                }

            }
        }
    }
}

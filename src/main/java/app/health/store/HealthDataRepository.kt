/*
 * Stores meal recipes, a guide entity, sport and meal records, and weight entries grouped by date
 * in AppStore.kvStore() under fixed string keys. Getters return an empty list or a new default
 * entity when a key is absent, except guide data, which returns null. Each save or remove method
 * builds the new value, writes it back under its key, then posts an empty string on a LiveEventBus
 * channel so observers can reload. clearGuideData removes its key without posting an event.
 */
package app.health.store

import android.os.Build
import androidx.annotation.RequiresApi
import com.jeremyliao.liveeventbus.LiveEventBus as EventBus
import com.mm.pp.vv.ui.utils.AppStore
import com.lanvedor.udzilv.entity.UdzlGuideEntity as GuideEntity
import com.lanvedor.udzilv.entity.UdzlHomeRecordEntity as HomeRecordEntity
import com.lanvedor.udzilv.entity.UdzlHomeSportRecordEntity as HomeSportRecordEntity
import com.lanvedor.udzilv.entity.UdzlMealEntity as MealEntity
import com.lanvedor.udzilv.entity.UdzlWeightDataEntity as WeightDataEntity
import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity as WeightListDataEntity
import com.lanvedor.calendar.utils.HealthUtils

object HealthDataRepository {
    /**
     * The stored value is cast straight to List<MealEntity>, so the element type is not checked at
     * this point.
     */
    fun getAddRecipe(): List<MealEntity> {
        if (AppStore.kvStore().get("add_recipe") == null) {
            return mutableListOf()
        }
        return AppStore.kvStore().get("add_recipe") as List<MealEntity>
    }

    fun getGuideData(): GuideEntity? {
        if (AppStore.kvStore().get("guide_data") == null) {
            return null
        }
        return AppStore.kvStore().get("guide_data") as GuideEntity
    }

    fun getSportRecord(): HomeSportRecordEntity {
        if (AppStore.kvStore().get("sport_record") == null) {
            return HomeSportRecordEntity()
        }
        return AppStore.kvStore().get("sport_record") as HomeSportRecordEntity
    }

    fun getMealRecord(): HomeRecordEntity {
        if (AppStore.kvStore().get("meal_record") == null) {
            return HomeRecordEntity()
        }
        return AppStore.kvStore().get("meal_record") as HomeRecordEntity
    }

    fun getWeightData(): List<WeightDataEntity> {
        if (AppStore.kvStore().get("weight_data") == null) {
            return mutableListOf()
        }
        return AppStore.kvStore().get("weight_data") as List<WeightDataEntity>
    }

    /**
     * Replaces any recipe with the same mealId, then appends. For example, saving B' (mealId 2)
     * into [A(1), B(2)] gives [A, B'], so an edited recipe moves to the end.
     */
    fun saveRecipe(entity: MealEntity) {
        val recipes = ArrayList(getAddRecipe())
        val existingMeal = recipes.find { it.mealId == entity.mealId }
        if (existingMeal != null) {
            recipes.remove(existingMeal)
        }
        recipes.add(entity)
        AppStore.kvStore().put("add_recipe", recipes)
        EventBus.get<String>("mealChange").post("")
    }

    /**
     * The list is written back and mealChange is posted even when no recipe matched the mealId.
     */
    fun removeRecipe(entity: MealEntity) {
        val recipes = ArrayList(getAddRecipe())
        val existingMeal = recipes.find { it.mealId == entity.mealId }
        if (existingMeal != null) {
            recipes.remove(existingMeal)
        }
        AppStore.kvStore().put("add_recipe", recipes)
        EventBus.get<String>("mealChange").post("")
    }

    /**
     * Overwrites the whole stored meal record rather than merging into it.
     */
    fun saveMealRecord(mealRecord: HomeRecordEntity) {
        AppStore.kvStore().put("meal_record", mealRecord)
        EventBus.get<String>("addMealRecord").post("")
    }

    fun saveGuideData(guideInfo: GuideEntity) {
        AppStore.kvStore().put("guide_data", guideInfo)
        EventBus.get<String>("addGuideData").post("")
    }

    fun saveSportRecord(sportRecord: HomeSportRecordEntity) {
        AppStore.kvStore().put("sport_record", sportRecord)
        EventBus.get<String>("addSportRecord").post("")
    }

    fun clearGuideData() {
        AppStore.kvStore().remove("guide_data")
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun saveWeightData(weightData: WeightListDataEntity) {
        // entries are grouped by the date part of the timestamp
        val d = HealthUtils.splitDateTime(weightData.time)
        val date = d.first

        val mutableWeightList: MutableList<WeightDataEntity> = getWeightData().toMutableList()
        // An edited entry first leaves whichever group holds it, so moving it to another month
        // keeps a single copy.
        mutableWeightList.forEach { group -> group.weightDataList.removeIf { it.dataId == weightData.dataId } }
        // Drops every group that is now empty, including groups that were already empty before
        // this call.
        mutableWeightList.removeIf { it.weightDataList.isEmpty() }
        // Groups are matched by comparing their time field with the date part produced by
        // splitDateTime.
        val existingData = mutableWeightList.find { it.time == date }
        if (existingData == null) {
            val weightDataEntity = WeightDataEntity(date)
            weightDataEntity.weightDataList.add(weightData)

            mutableWeightList.add(weightDataEntity)
        } else {
            existingData.weightDataList.removeIf { it.dataId == weightData.dataId }

            existingData.weightDataList.add(weightData)
        }
        // The whole list of groups is written back in one put, then weightDataChange is posted.
        AppStore.kvStore().put("weight_data", mutableWeightList)
        EventBus.get<String>("weightDataChange").post("")
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun removeWeightData(weightData: WeightListDataEntity) {
        val d = HealthUtils.splitDateTime(weightData.time)
        val date = d.first

        val mutableWeightList: MutableList<WeightDataEntity> = getWeightData().toMutableList()
        // Only the group whose time equals this entry's date is searched. A matching dataId stored
        // under any other date stays in place.
        val existingData = mutableWeightList.find { it.time == date }
        if (existingData != null) {
            existingData.weightDataList.removeIf { it.dataId == weightData.dataId }
            // When a group loses its last entry, the group itself is removed so that no empty date
            // is stored.
            if (existingData.weightDataList.size == 0) {
                mutableWeightList.remove(existingData)
            }
        }
        // Writes the list and posts weightDataChange even when no group or entry matched.
        AppStore.kvStore().put("weight_data", mutableWeightList)
        EventBus.get<String>("weightDataChange").post("")
    }
}

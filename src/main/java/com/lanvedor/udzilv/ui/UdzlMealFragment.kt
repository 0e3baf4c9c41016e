/*
 * Shows the saved meals in a list with a search box that filters them by their remarks, and shows
 * an empty view when nothing matches. Both refreshMealList and filterMeals read the repository
 * again, store the result in mealList and hand it to the adapter, so mealList always mirrors the
 * rows on screen. Item clicks use mealList to open the add-meal page for editing. A "mealChange"
 * event re-runs the current search so the list stays in step with the repository.
 */
package com.lanvedor.udzilv.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.mm.pp.vv.ui.utils.CMBaseFragment
import com.lanvedor.udzilv.adapter.UdzlMealAdapter as MealAdapter
import com.lanvedor.udzilv.databinding.FragmentMealBinding
import com.lanvedor.udzilv.entity.UdzlMealEntity as MealEntity

import app.health.store.HealthDataRepository
import com.jeremyliao.liveeventbus.LiveEventBus as EventBus

@RequiresApi(Build.VERSION_CODES.O)
@Route(path = "/module_pure/meal")
class UdzlMealFragment: CMBaseFragment(){

    private lateinit var binding: FragmentMealBinding
    /**
     * Holds exactly the rows the adapter shows, so a clicked position indexes it directly; reading
     * it before the first refresh throws.
     */
    private lateinit var mealList: List<MealEntity>
    private val adapter by lazy { MealAdapter() }

    /**
     * Reloads the whole list without any filter; this is also the fallback when the search text is
     * empty.
     */
    private fun refreshMealList() {

        mealList = HealthDataRepository.getAddRecipe().toList()
        binding.emptyView.visibility = if (mealList.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (mealList.isEmpty()) View.GONE else View.VISIBLE
        adapter.setMeals(mealList)
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            // 返回上一页
            baseActivity.goBack()
        }

        binding.addButton.setOnClickListener {
            // 跳转到添加餐食页面
            baseActivity.navigate("/module_pure/addmeal")
        }

        binding.searchInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                filterMeals(s.toString())
            }
        })
        // 餐食数据变化时刷新列表, through the typed search so that the list and the box agree
        EventBus.get<String>("mealChange").observe(this) {
            filterMeals(binding.searchInput.text.toString())
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.setOnItemClickListener { pos ->
            // 跳转到餐食编辑页面
            baseActivity.navigate("/module_pure/addmeal", mapOf("mealEntity" to mealList[pos].copy()))
        }
        refreshMealList()
    }
    private fun filterMeals(query: String) {
        if (query.isNotEmpty()) {
            // Plain case-sensitive substring match, so "egg" matches "Boiled egg" but not "EGG
            // salad".
            mealList = HealthDataRepository.getAddRecipe().filter { it.remarks.contains(query) }
            binding.emptyView.visibility = if (mealList.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (mealList.isEmpty()) View.GONE else View.VISIBLE
            adapter.setMeals(mealList)
        } else {
            // 显示所有餐食
            refreshMealList()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMealBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun initView() {
        super.initView()
        // The recycler setup runs first so that mealList is filled and the adapter attached before
        // any listener can call filterMeals.
        setupRecyclerView()
        setupListeners()
    }
}

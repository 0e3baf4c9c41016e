/*
 * Wraps another entry comparator and breaks its ties by each entry's position in a given list, so
 * equal times keep their list order.
 */
package com.lanvedor.udzilv.ui;

import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

public final class TimeIndexComparator<T> implements Comparator<UdzlWeightListDataEntity> {

    final Comparator<UdzlWeightListDataEntity> comparator;
    /**
     * Tie-break positions come from indexOf, which matches by equals and scans the list, so each
     * tie costs a linear search. An entry absent from the list gets -1 and sorts before present
     * ones.
     */
    final List<UdzlWeightListDataEntity> list;

    public TimeIndexComparator(Comparator<UdzlWeightListDataEntity> comparator, List<UdzlWeightListDataEntity> list) {
        this.comparator = comparator;
        this.list = list;
    }

    // Ties keep the original order of the list
    @Override
    public final int compare(UdzlWeightListDataEntity obj, UdzlWeightListDataEntity obj2) {
        int iCompare = this.comparator.compare(obj, obj2);
        return iCompare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(this.list.indexOf(obj)), Integer.valueOf(this.list.indexOf(obj2))) : iCompare;
    }

}

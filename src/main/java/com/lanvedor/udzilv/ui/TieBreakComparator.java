package com.lanvedor.udzilv.ui;

import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

/**
 * Uses the given comparator and falls back to the position in the original list when it reports equality.
 */
public final class TieBreakComparator<T> implements Comparator {
    final Comparator comparator;
    final List list;

    public TieBreakComparator(Comparator comparator, List list) {
        this.comparator = comparator;
        this.list = list;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int compare = this.comparator.compare(t, t2);
        // indexOf returns the first equal element, so duplicate records compare equal. Each tie
        // costs a linear scan of the list.
        return compare != 0 ? compare : ComparisonsKt.compareValues(Integer.valueOf(this.list.indexOf((UdzlWeightListDataEntity) t)), Integer.valueOf(this.list.indexOf((UdzlWeightListDataEntity) t2)));
    }
}

/*
 * Orders weight list entries by their parsed time string, newest first, and is used together with
 * TimeIndexComparator by UdzlWeightFragment.sortByTime.
 */
package com.lanvedor.udzilv.ui;

import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Raw Comparator, so both arguments are cast to UdzlWeightListDataEntity; any other type throws
 * ClassCastException.
 */
public final class DateTimeComparator<T> implements Comparator {

    final DateTimeFormatter formatter;

    public DateTimeComparator(DateTimeFormatter dateTimeFormatter) {
        this.formatter = dateTimeFormatter;
    }

    // Newest first; unparsable times count as null
    @Override
    public final int compare(Object obj, Object obj2) {
        LocalDateTime localDateTime;
        LocalDateTime localDateTime2;
        try {
            // obj2 is parsed into the first compareValues slot, which reverses the order.
            // compareValues ranks null below any time, so an unparsable entry sorts after every
            // parsable one.
            localDateTime = LocalDateTime.parse(((UdzlWeightListDataEntity) obj2).getTime(), this.formatter);
        } catch (DateTimeParseException e) {
            localDateTime = null;
        }
        try {
            localDateTime2 = LocalDateTime.parse(((UdzlWeightListDataEntity) obj).getTime(), this.formatter);
        } catch (DateTimeParseException e2) {
            localDateTime2 = null;
        }
        return ComparisonsKt.compareValues(localDateTime, localDateTime2);
    }

}

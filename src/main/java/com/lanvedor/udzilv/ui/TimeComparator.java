/*
 * Descending time order for weight records. Each record's time text is parsed with the supplied
 * formatter, and the two results go to compareValues in swapped order, so later times sort first.
 * Kotlin's compareValues ranks null below any value, so records whose time fails to parse sort
 * after all parseable ones. Two failures compare equal.
 */
package com.lanvedor.udzilv.ui;

import com.lanvedor.udzilv.entity.UdzlWeightListDataEntity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders weight records by their time in descending order; times that cannot be parsed count as null.
 */
public final class TimeComparator<T> implements Comparator {
    final DateTimeFormatter formatter;

    public TimeComparator(DateTimeFormatter dateTimeFormatter) {
        this.formatter = dateTimeFormatter;
    }

    @Override
    public final int compare(Object t, Object t2) {
        LocalDateTime secondTime;
        try {
            secondTime = LocalDateTime.parse(((UdzlWeightListDataEntity) t2).getTime(), this.formatter);
        } catch (DateTimeParseException unused) {
            secondTime = null;
        }
        LocalDateTime firstTime;
        try {
            firstTime = LocalDateTime.parse(((UdzlWeightListDataEntity) t).getTime(), this.formatter);
        } catch (DateTimeParseException unused2) {
            firstTime = null;
        }
        return ComparisonsKt.compareValues(secondTime, firstTime);
    }
}

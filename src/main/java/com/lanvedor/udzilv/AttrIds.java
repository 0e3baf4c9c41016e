/*
 * Holds four attribute resource ids in one array, filled at class load.
 */
package com.lanvedor.udzilv;

public final class AttrIds {
    public static final int[] attrIds;

    static {
        attrIds = new int[]{R.attr.baixiao1, R.attr.baixiao2, R.attr.baixiao3, R.attr.baixiao4};
    }
}

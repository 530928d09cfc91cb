/*
 * Orders PinYinModel items by sortLetter. Equal letters tie, @ sorts before every other letter and
 * # after every other letter, and all remaining letters compare as strings, so A precedes B. Both
 * sortLetter fields must be non-null.
 */
package com.c.tticarc.util;

import com.c.tticarc.entity.PinYinModel;

import java.util.Comparator;

public class PinyinModelComparator implements Comparator<PinYinModel> {


    @Override
    public int compare(PinYinModel o1, PinYinModel o2) {
        if (o1.sortLetter.equals(o2.sortLetter)) {
            return 0;
        } else if (o1.sortLetter.equals("@") || o2.sortLetter.equals("#")) {
            return -1;
        } else if (o1.sortLetter.equals("#") || o2.sortLetter.equals("@")) {
            return 1;
        } else {
            return o1.sortLetter.compareTo(o2.sortLetter);
        }
    }

}

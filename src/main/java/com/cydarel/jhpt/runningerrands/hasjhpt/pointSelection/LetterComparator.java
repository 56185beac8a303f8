/*
 * Sorts area entries by the upper-cased first character of their names. Entries that share that
 * character, or a null entry, compare equal. Each name needs at least one character.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt.pointSelection;

import com.cydarel.jhpt.common.mymodel.AddressDaseModel;

import java.util.Comparator;

public class LetterComparator implements Comparator<AddressDaseModel.AreaListBean> {

    @Override
    public int compare(AddressDaseModel.AreaListBean c1, AddressDaseModel.AreaListBean c2) {
        if (c1 == null || c2 == null) {
            return 0;
        }
        String letter1 = c1.getAreaName().substring(0, 1).toUpperCase();
        String letter2 = c2.getAreaName().substring(0, 1).toUpperCase();
        if (letter1 != null && letter2 != null) {
            return letter1.compareTo(letter2);
        }
        return 0;
    }

}

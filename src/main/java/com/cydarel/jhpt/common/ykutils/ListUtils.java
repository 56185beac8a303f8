/* ListUtils: written for this project from its callers (order lists joining the server's messages). */
package com.cydarel.jhpt.common.ykutils;

import java.util.List;

public class ListUtils {

    /**
     * Joins the entries of list with separator between them, e.g. ["a","b"] and "\n" give "a\nb".
     * An empty list gives "".
     */
    public static String List2String(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        // A null list throws; a null entry is appended as "null".
        for (int i = 0; i < list.size(); i++) {
            // The separator goes only between entries, so ["a"] gives "a" with no trailing
            // separator.
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}

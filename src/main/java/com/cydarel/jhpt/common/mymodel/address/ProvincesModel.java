/*
 * Holds a three-level region tree: ProvincesModel at the top, a list of ChildEntity below it, and
 * a list of Child2Entity below each of those. Every level carries the same code, name, parent and
 * grade fields. Child2Entity has no child list, so it ends the tree.
 */
package com.cydarel.jhpt.common.mymodel.address;

import java.util.List;

public class ProvincesModel {

    public int reParent;
    public int reOpen;
    public String reCode;
    public String reName;
    public String reParCode;
    public String id;
    public int reGrade;
    public String reLevel;
    public String reNlev;
    /**
     * Links to the next level down; null or empty means no sub-regions.
     */
    public List<ChildEntity> child;

    /**
     * Static, so an instance can be built without an enclosing ProvincesModel.
     */
    public static class ChildEntity {

        public int reParent;
        public int reOpen;
        public String reCode;
        public String reName;
        public String reParCode;
        public String id;
        public int reGrade;
        public String reLevel;
        public String reNlev;
        /**
         * Leaf entries of this node; each Child2Entity ends the tree.
         */
        public List<Child2Entity> child;

        public static class Child2Entity {

            public int reParent;
            public int reOpen;
            public String reCode;
            public String reName;
            public String reParCode;
            public String id;
            public int reGrade;
            public String reLevel;
            public String reNlev;
        }
    }
}

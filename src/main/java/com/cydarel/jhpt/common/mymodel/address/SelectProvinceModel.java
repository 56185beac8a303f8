/*
 * Province-level ProvincesModel with an isSelected flag. Its redeclared fields and child list hide
 * the inherited ones.
 */
package com.cydarel.jhpt.common.mymodel.address;

import java.util.List;

public class SelectProvinceModel extends ProvincesModel {

    public int reParent;
    public int reOpen;
    public String reCode;
    public String reName;
    public String reParCode;
    public String id;
    public int reGrade;
    public String reLevel;
    public String reNlev;
    public boolean isSelected;
    /**
     * ChildEntity here names the inner class declared below, which hides the inherited
     * ProvincesModel.ChildEntity.
     */
    public List<ChildEntity> child;

    /**
     * Non-static, so each instance needs an enclosing SelectProvinceModel. Its leaf list is named
     * child2, not child as in ProvincesModel.
     */
    public class ChildEntity {

        public int reParent;
        public int reOpen;
        public String reCode;
        public String reName;
        public String reParCode;
        public String id;
        public int reGrade;
        public String reLevel;
        public String reNlev;
        public List<Child2Entity> child2;

        public class Child2Entity {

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

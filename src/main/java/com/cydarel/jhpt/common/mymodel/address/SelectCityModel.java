/*
 * City-level ChildEntity with an isSelected flag; its redeclared fields hide the inherited ones.
 */
package com.cydarel.jhpt.common.mymodel.address;

import java.util.List;

public class SelectCityModel extends ProvincesModel.ChildEntity {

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
     * Typed with ProvincesModel's leaf class, not the inner Child2Entity declared below.
     */
    public List<ProvincesModel.ChildEntity.Child2Entity> child;

    /**
     * Non-static, so each instance needs an enclosing SelectCityModel.
     */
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

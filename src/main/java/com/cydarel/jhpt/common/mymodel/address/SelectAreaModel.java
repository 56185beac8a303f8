/*
 * Area-level Child2Entity with an isSelected flag; its redeclared fields hide the inherited ones.
 */
package com.cydarel.jhpt.common.mymodel.address;

public class SelectAreaModel extends ProvincesModel.ChildEntity.Child2Entity {

    /**
     * Through a Child2Entity reference, the inherited field is read, not this one.
     */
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

}

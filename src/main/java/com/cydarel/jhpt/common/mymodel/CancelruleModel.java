/*
 * Holds three strings, type, time and rule, set only through its constructor.
 */
package com.cydarel.jhpt.common.mymodel;

public class CancelruleModel {
    public CancelruleModel(String type,String time,String rule){
        this.type=type;
        this.time=time;
        this.rule=rule;
    }
    private String type;
    private String time;
    private String rule;
}

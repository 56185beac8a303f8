/*
 * Eighteen boxed Integer constants, numbered consecutively from 200 through 217.
 */
package cn.cyvoto.networkrequest.model;

public class CustomCode {
    /**
     * These are Integer objects outside the small-value cache, so two separately boxed values of
     * 200 compared with == can be false. Compare them with equals or after unboxing.
     */
    public final static Integer jhl=200;
    public final static Integer qwzps=201;
    public final static Integer sdhx=202;
    public final static Integer psxd=203;
    public final static Integer qxps=204;
    public final static Integer zjyl=205;
    public final static Integer jxf=206;
    public final static Integer yqh=207;
    public final static Integer wccs=208;
    public final static Integer zcps=209;
    public final static Integer tytd=210;
    public final static Integer jjtd=211;
    public final static Integer sdjd=212;
    public final static Integer wchc=213;
    public final static Integer ddlj=214;
    public final static Integer bcj=215;
    public final static Integer yjfd=216;
    public final static Integer yctowc=217;
}

package com.cydarel.jhpt.common.mymodel;

/**
 * A printer template as TemplateAdapter.setFontSize takes it. No member of it is read yet.
 */
public class PrinttemplateBean {
}

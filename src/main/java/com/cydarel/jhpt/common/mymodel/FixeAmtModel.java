/*
 * Holds three strings (a description, a marketing value and a usable amount) set together through
 * the three-argument constructor or one at a time through setters. The amount is kept as text, so
 * any arithmetic on it needs parsing first, and the no-argument constructor leaves every field
 * null.
 */
package com.cydarel.jhpt.common.mymodel;

public class FixeAmtModel {
        private String desc;
        private String marketing;
        private String usableAmt;
        /**
         * Takes the arguments in the order desc, marketing, usableAmt; swapping two of them
         * compiles fine because all three are Strings.
         */
        public FixeAmtModel(String desc, String marketing, String usableAmt) {
                this.desc = desc;
                this.marketing = marketing;
                this.usableAmt = usableAmt;
        }
        public FixeAmtModel() {
        }

        public String getDesc() {
                return desc;
        }

        public void setDesc(String desc) {
                this.desc = desc;
        }

        public String getMarketing() {
                return marketing;
        }

        public void setMarketing(String marketing) {
                this.marketing = marketing;
        }

        public String getUsableAmt() {
                return usableAmt;
        }

        public void setUsableAmt(String usableAmt) {
                this.usableAmt = usableAmt;
        }

}

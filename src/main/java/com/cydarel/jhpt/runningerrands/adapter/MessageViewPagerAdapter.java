/*
 * Declares an adapter class with no fields, methods or behavior.
 */
package com.cydarel.jhpt.runningerrands.adapter;

public class MessageViewPagerAdapter {
}

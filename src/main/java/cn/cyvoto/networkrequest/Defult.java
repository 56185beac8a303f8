/*
 * Declares an empty public class with no fields or methods.
 */
package cn.cyvoto.networkrequest;

public class Defult {
}

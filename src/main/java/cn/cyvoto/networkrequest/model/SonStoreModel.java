/*
 * Declares an empty package-private class, visible only inside this package.
 */
package cn.cyvoto.networkrequest.model;

class SonStoreModel {
}

/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.elrara.apps.carfans.mine;

class Placeholder {

}

/*
 * An empty package-private class with no members.
 */
package com.elrara.apps.carfans.compare.select;

class Placeholder {

}

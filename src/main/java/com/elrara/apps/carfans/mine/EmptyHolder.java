/*
 * Package-private class with no members.
 */
package com.elrara.apps.carfans.mine;

class EmptyHolder {
}

/*
 * Empty package-private class with no fields or methods.
 */
package com.elrara.apps.carfans;

class Placeholder {
}

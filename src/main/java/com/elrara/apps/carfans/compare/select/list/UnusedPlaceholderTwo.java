/*
 * Declares another empty package-private class with no members at all.
 */
package com.elrara.apps.carfans.compare.select.list;

class UnusedPlaceholderTwo {}

/*
 * Empty package-private class that declares no fields, methods or constructors.
 */
package com.elrara.apps.carfans.compare.select.list;

class CompareSelectListPlaceholder {
}

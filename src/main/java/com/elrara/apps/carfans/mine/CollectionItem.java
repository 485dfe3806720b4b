/*
 * Empty base type shared by article and car series items, so the common list, adapter and
 * selection code can hold either kind.
 */
package com.elrara.apps.carfans.mine;

public class CollectionItem {
}

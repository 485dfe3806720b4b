package com.elrara.apps.carfans.common;

import java.io.Serializable;

/**
 * Marks an entity that is kept on disk by the list caches.
 */
public interface SolidifySerializable extends Serializable {
}

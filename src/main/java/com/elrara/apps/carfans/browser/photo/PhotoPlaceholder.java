/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.elrara.apps.carfans.browser.photo;

class PhotoPlaceholder {
}
